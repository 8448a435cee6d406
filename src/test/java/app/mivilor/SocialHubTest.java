package app.mivilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.toolbar.ButtonClickListener;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.miviLor.internal.MiviLorInfoItemView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import hubviews.HubWebViewClient;
import servers.ContentHubHandler;
import ui.binding.VideoCardBinding;
import servers.StubServers;

@RunWith(RobolectricTestRunner.class)
public class SocialHubTest {

    @Test
    public void theSocialHubButtonOpensTheContentHubsFeedCachedForItsMaxAge() throws Exception {
        StubServers servers = StubServers.start();
        MochaIME ime = startTheKeyboard();
        View hubView = ime.toolbarView.buttonViews.get(1);
        MiviLorPresenter2 hub = (MiviLorPresenter2) ((ButtonClickListener) Shadows.shadowOf(hubView).getOnClickListener()).button;
        // The keyboard's start fetches the feed for the button's badge: four new items.
        await(() -> hub.notificationCount == 4);
        SharedPreferences cache = hub.dependencies.cache.getPreferences().getSharedPreferences();
        long expiry = cache.getLong("cache_expiry_time", 0) - System.currentTimeMillis();
        assertTrue(expiry > (ContentHubHandler.MAX_AGE - 60) * 1000L && expiry <= ContentHubHandler.MAX_AGE * 1000L);

        // Opened within the response's max-age, the feed comes from the cache: no new request.
        hubView.performClick();
        View window = ime.getWindow().getWindow().getDecorView();
        await(() -> StartHost.findText(window, "Match day: the team is ready") != null);
        assertEquals(4, ((MiviLorPresenter) ime.getNavigator().peek()).items.size());
        assertEquals(1, servers.requestsTo(ContentHubHandler.HOST).size());

        // Once max-age has passed, opening it again asks the server.
        ime.getNavigator().clear();
        cache.edit().putLong("cache_expiry_time", System.currentTimeMillis() - 1).commit();
        hubView.performClick();
        await(() -> servers.requestsTo(ContentHubHandler.HOST).size() == 2
                && StartHost.findText(window, "Match day: the team is ready") != null);
    }

    @Test
    public void playingAYouTubeItemShowsItInTheHubsYouTubePlayer() throws Exception {
        StubServers.start();
        MochaIME ime = startTheKeyboard();
        ime.toolbarView.buttonViews.get(1).performClick();
        View window = ime.getWindow().getWindow().getDecorView();
        await(() -> StartHost.findText(window, "Match day: the team is ready") != null);
        MiviLorContentView content = ((MiviLorPresenter) ime.getNavigator().peek()).infoPresenter;
        // The info item (the feed's first card), measured with almost no height left for its
        // description, still returns (measured on a worker thread: Robolectric's timeout cannot
        // stop a busy loop).
        View info = (MiviLorInfoItemView) content.binding.list.findViewHolderForAdapterPosition(0).itemView;
        Thread measuring = new Thread(() -> info.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY)));
        measuring.setDaemon(true);
        measuring.start();
        measuring.join(10_000);
        assertFalse("measuring the info item never returned", measuring.isAlive());
        assertEquals(1, info.getMeasuredHeight());
        // The YouTube item is the feed's last card, after the info item: scrolled to, it is played.
        content.binding.list.scrollToPosition(content.feedAdapter.getItemCount() - 1);
        await(() -> StartHost.findText(window, "Highlights: the cup final") != null);
        ((View) StartHost.findText(window, "Highlights: the cup final").getParent()).findViewById(R.id.play).performClick();

        // The playback card shows the hub's YouTube player, whose page keeps its links out.
        YouTubePlayerView player = (YouTubePlayerView) content.playerController.getView();
        assertSame(((VideoCardBinding) content.playbackLazy.getValue()).videoContainer, player.getParent());
        assertTrue(player.isShown());
        WebView page = (WebView) ((ViewGroup) player.getChildAt(0)).getChildAt(0);
        assertTrue(Shadows.shadowOf(page).getWebViewClient() instanceof HubWebViewClient);

        // The player loads its page on the system's connectivity broadcast; once the page reports
        // ready (the library's bridge), the item's video is loaded.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) Shadows.shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        bridge.sendReady();
        await(() -> "javascript:loadVideo('hubHighlt01', 0.0)".equals(Shadows.shadowOf(page).getLastLoadedUrl()));
    }

    private static MochaIME startTheKeyboard() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        StartHost.goOnline(app);
        return StartHost.startInputMethod(MochaIME.class);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}

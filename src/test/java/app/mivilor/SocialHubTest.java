package app.mivilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import app.toolbar.ButtonClickListener;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import servers.ContentHubHandler;
import servers.StubServers;

@RunWith(RobolectricTestRunner.class)
public class SocialHubTest {

    @Test
    public void theSocialHubButtonOpensTheContentHubsFeedCachedForItsMaxAge() throws Exception {
        StubServers servers = StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        StartHost.goOnline(app);
        MochaIME ime = StartHost.startInputMethod(MochaIME.class);
        View hubView = ime.toolbarView.buttonViews.get(1);
        MiviLorPresenter2 hub = (MiviLorPresenter2) ((ButtonClickListener) Shadows.shadowOf(hubView).getOnClickListener()).button;
        // The keyboard's start fetches the feed for the button's badge: three new items.
        await(() -> hub.notificationCount == 3);
        SharedPreferences cache = hub.dependencies.cache.getPreferences().getSharedPreferences();
        long expiry = cache.getLong("cache_expiry_time", 0) - System.currentTimeMillis();
        assertTrue(expiry > (ContentHubHandler.MAX_AGE - 60) * 1000L && expiry <= ContentHubHandler.MAX_AGE * 1000L);

        // Opened within the response's max-age, the feed comes from the cache: no new request.
        hubView.performClick();
        View window = ime.getWindow().getWindow().getDecorView();
        await(() -> StartHost.findText(window, "Match day: the team is ready") != null);
        assertEquals(3, ((MiviLorPresenter) ime.getNavigator().peek()).items.size());
        assertEquals(1, servers.requestsTo(ContentHubHandler.HOST).size());

        // Once max-age has passed, opening it again asks the server.
        ime.getNavigator().clear();
        cache.edit().putLong("cache_expiry_time", System.currentTimeMillis() - 1).commit();
        hubView.performClick();
        await(() -> servers.requestsTo(ContentHubHandler.HOST).size() == 2
                && StartHost.findText(window, "Match day: the team is ready") != null);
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

package app.vibes3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.keyboard.components.KeyboardEditor;
import app.keyboard.components.TaskStack;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivity;
import com.qualeren.sdk.Vibe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * Once vibes have synced, a GIF panel's refresh (on each vibes sync, and when the panel
 * opens) starts the full-screen Nimbus interstitial as often as the client config's probability
 * says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp")
public class GifPanelInterstitialTest {

    @Test
    public void withProbabilityOneTheSyncedGifPanelStartsTheInterstitialAndWithTheSyncedZeroItDoesNot() throws Exception {
        // The stored client config: every refresh opens the interstitial.
        RuntimeEnvironment.getApplication().getSharedPreferences("mocha_sdk", 0).edit().putString("client_config",
                "{\"adverts_config\":{\"nimbus_fullscreen\":{\"probability\":1}}}").commit();
        GifVibesPresenterTest.GifField field = new GifVibesPresenterTest.GifField(Robolectric.buildActivity(Activity.class).setup().get());
        GifVibesPresenter gifs = GifVibesPresenterTest.openGifPanel(field);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // No vibes have synced yet.
        assertNull(app.getNextStartedActivity());
        // The sync lands while the panel is open (the refresher replaces the client config with
        // the stand-in's, which names no fullscreen advert: probability 0 for keyboards made next).
        StartHost.runWork(RuntimeEnvironment.getApplication(), "Sync-Refresher");
        StartHost.runWork(RuntimeEnvironment.getApplication(), "Vibes-Sync");
        assertInterstitial(awaitStarted(app));
        MochaIME ime = (MochaIME) ((KeyboardEditor) gifs.editor4).inputMethodService;
        // Opened again, the synced panel refreshes at once (its keyboard keeps the probability 1 it
        // was made with).
        ((TaskStack) ime.getNavigator()).clear();
        openGifs(ime);
        assertInterstitial(awaitStarted(app));

        // A keyboard started now takes the synced config: opening its GIF panel starts nothing.
        openGifs(StartHost.startInputMethod(MochaIME.class, field));
        assertNull(app.getNextStartedActivity());
    }

    private static void openGifs(MochaIME ime) throws Exception {
        ime.toolbarView.buttonViews.get(6).performClick();
        GifVibesPresenterTest.settle();
    }

    /** The next started activity, waited for up to 10 s: the sync and the panel's refresh land off the main thread. */
    private static Intent awaitStarted(ShadowApplication app) throws InterruptedException {
        Intent started = app.getNextStartedActivity();
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            started = app.getNextStartedActivity();
        }
        return started;
    }

    private static void assertInterstitial(Intent started) {
        assertEquals(NimbusFullscreenAdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Vibe.Type.GIF.ordinal(), started.getIntExtra("com.qualeren.keyboard.framework.ads.EXTRA_SCREEN_TYPE", -1));
    }
}

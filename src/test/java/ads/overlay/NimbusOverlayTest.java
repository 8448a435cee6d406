package ads.overlay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.nimbus.ads.NimbusAdView;
import banner.BannerAdController;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The overlay's Nimbus branch: a client config that enables the Nimbus banner above the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class NimbusOverlayTest {
    @Test
    public void aConfigEnablingNimbusShowsTheNimbusBannerWithItsPlaceholderBid() {
        MochaIME ime = AdOverlayPresenterTest.startInAMessagingField(false, true, true);
        assertTrue(AdOverlayPresenterTest.overlay(ime).getCurrentAdBannerView() instanceof BannerAdController);
        View above = ime.getViewAboveToolbar();
        assertTrue(above instanceof NimbusAdView);
        // The Nimbus stand-in answers the banner's bid request with a placeholder named for its position.
        assertNotNull(StartHost.findText(above, "nimbus_above_kb"));
        // Its impression reaches the analytics with the bid's network.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item -> item.msg.equals(
                "logEvent ad_impression Bundle[{screen_name=above_keyboard_banner, name=placeholder}]")));
    }
}

package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.nimbus.ads.NimbusAdView;
import banner.BannerAdController;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.RecordedRequest;
import servers.NimbusServer;
import servers.StubServers;

/** The overlay's Nimbus branch: a client config that enables the Nimbus banner above the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class NimbusOverlayTest {
    @Test
    public void aConfigEnablingNimbusShowsTheNimbusBannerWithItsPlaceholderBid() throws Exception {
        StubServers servers = StubServers.start();
        MochaIME ime = AdOverlayPresenterTest.startInAMessagingField(false, true, true);
        assertTrue(AdOverlayPresenterTest.overlay(ime).getCurrentAdBannerView() instanceof BannerAdController);
        View above = ime.getViewAboveToolbar();
        assertTrue(above instanceof NimbusAdView);
        // The stand-in auction answers the banner's bid request with a placeholder named for its position.
        assertNotNull(StartHost.awaitText(above, "nimbus_above_kb"));
        // SendNimbusRequest sent it gzipped, with its position, banner size and session.
        RecordedRequest sent = servers.requestsTo(NimbusServer.HOST).get(0);
        assertEquals("gzip", sent.getHeader("Content-Encoding"));
        JSONObject request = new JSONObject(NimbusServer.body(sent));
        JSONObject imp = request.getJSONArray("imp").getJSONObject(0);
        assertEquals("nimbus_above_kb", imp.getJSONObject("ext").getString("position"));
        assertEquals(1, imp.getInt("secure"));
        assertEquals(core.Session.id, request.getJSONObject("ext").getString("session_id"));
        // Its impression reaches the analytics with the bid's network.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item -> item.msg.equals(
                "logEvent ad_impression Bundle[{screen_name=above_keyboard_banner, name=placeholder}]")));
    }
}

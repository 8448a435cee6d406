/*
 * Checks that the full-screen interstitial, started with a GIF screen-type extra after the app
 * boots and goes online, comes to show the text its ad request returns.
 */
package com.qualeren.keyboard.framework.ads;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.sdk.Vibe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen Nimbus interstitial, opened as the vibes panels' refresh opens it. */
@RunWith(RobolectricTestRunner.class)
public class NimbusFullscreenAdActivityTest {
    @Test
    public void theInterstitialShowsThePlaceholderBidOfItsRequest() throws Exception {
        // The stub servers are started before anything else, ahead of the app's bootstrap.
        servers.StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // onCreate is called by hand to run the bootstrap, after the install variant is committed
        // so it is in place.
        app.onCreate();
        StartHost.goOnline(app);
        // The extra carries the enum's ordinal, an int, not its name.
        Intent intent = new Intent(app, NimbusFullscreenAdActivity.class)
                .putExtra("com.qualeren.keyboard.framework.ads.EXTRA_SCREEN_TYPE", Vibe.Type.GIF.ordinal());
        // setup() takes the activity through create, start and resume before the check.
        Activity ad = Robolectric.buildActivity(NimbusFullscreenAdActivity.class, intent).setup().get();
        // The assertion fails if awaitText returns null.
        assertNotNull(StartHost.awaitText(ad.findViewById(android.R.id.content), "nimbus_fullscreen"));
    }
}

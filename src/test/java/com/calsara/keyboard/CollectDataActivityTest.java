/*
 * Opens the data-collection screen with a variant stored and a synced config asking for advanced
 * tracking. It refuses, then checks the stored answers and that a second instance finishes at
 * once.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.qualeren.keyboard.framework.activation.internal.collectData.CollectDataActivity;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The data-collection screen of its own (the main app opens it while the question is due)
 * stores a refusal and closes; once answered, it closes as soon as it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectDataActivityTest {

    @Test
    public void aRefusalIsStoredAndTheScreenIsNotAskedAgain() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // Advanced tracking in the stored client config is what makes the question due, so the
        // screen stays open.
        app.getSharedPreferences("mocha_sdk", 0).edit().putString("client_config", "{\"advanced_tracking\":true}").commit();
        app.onCreate();

        CollectDataActivity activity = Robolectric.buildActivity(CollectDataActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.refuseButton).performClick();
        ShadowLooper.idleMainLooper();
        SharedPreferences onboarding = app.getSharedPreferences("onBoardingFinished", 0);
        assertTrue(onboarding.getBoolean("asked_about_data_collection", false));
        // The default here is true, so this passes only when false was written explicitly.
        assertFalse(onboarding.getBoolean("user_accepted_data_collection", true));
        assertTrue(activity.isFinishing());

        // The asked flag is now set, so a fresh instance finishes during setup.
        assertTrue(Robolectric.buildActivity(CollectDataActivity.class).setup().get().isFinishing());
    }
}

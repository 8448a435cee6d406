/*
 * Stores a variant, accepted terms, a config asking for advanced tracking and an enabled keyboard,
 * then runs the activation activity. It reads which step fragment is shown before and after the
 * accept button.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * With the synced config asking for advanced tracking, an enabled keyboard leads to the
 * data-collection question; the answer is stored and the onboarding goes on to the switch step.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectDataStepTest {

    @Test
    public void theAnswerIsStoredAndTheOnboardingGoesOn() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // Marks the terms as accepted on an earlier start, so the flow goes past them without
        // input.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("tac_accepted", true).commit();
        app.getSharedPreferences("mocha_sdk", 0).edit().putString("client_config", "{\"advanced_tracking\":true}").commit();
        app.onCreate();
        InputMethodInfo keyboard = new InputMethodInfo(app.getPackageName(), "com.qualeren.keyboard.framework.MochaIME", "Calsara", null);
        InputMethodManager inputMethods = app.getSystemService(InputMethodManager.class);
        // The keyboard is listed both as installed and as enabled, so the input method manager
        // reports it enabled, the condition for reaching the question.
        shadowOf(inputMethods).setInputMethodInfoList(new ArrayList<>(Collections.singletonList(keyboard)));
        shadowOf(inputMethods).setEnabledInputMethodInfoList(new ArrayList<>(Collections.singletonList(keyboard)));

        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class).setup();
        // Advances the main looper by one second so steps posted with a delay run before the shown
        // step is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("CollectDataFragment", screen(controller));

        controller.get().findViewById(R.id.acceptButton).performClick();
        ShadowLooper.idleMainLooper();
        SharedPreferences onboarding = app.getSharedPreferences("onBoardingFinished", 0);
        assertTrue(onboarding.getBoolean("asked_about_data_collection", false));
        // The default here is false, so true means the acceptance was written.
        assertTrue(onboarding.getBoolean("user_accepted_data_collection", false));
        assertEquals("ActivationSwitchFragment", screen(controller));
    }

    /**
     * Returns the class name of the first fragment in the activity's manager, taken as the current
     * step; throws if the manager holds none.
     */
    private static String screen(ActivityController<ActivationActivity> controller) {
        return controller.get().getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName();
    }
}

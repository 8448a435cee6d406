/*
 * Seeds the state of a user who accepted the terms and enabled the keyboard without selecting it,
 * through preferences and Robolectric's InputMethodManager shadow. It then sets up
 * ActivationActivity fully and reads the class name of its first fragment. After the default input
 * method is written to secure settings, the test delivers window focus and drains the looper. Only
 * then does it expect the success fragment and the completion flag.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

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
 * With the keyboard enabled but not yet the current one, onboarding stays on the switch step;
 * once it is picked and the window has focus again, the onboarding is completed and succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchKeyboardStepTest {

    @Test
    public void theSwitchStepWaitsForTheKeyboardToBePicked() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // This is the same flag OnboardingStepsTest sees the Get started tap write, stored here
        // before onCreate runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("tac_accepted", true).commit();
        app.onCreate();
        // The user has enabled the keyboard in the system settings, but not switched to it.
        InputMethodInfo keyboard = new InputMethodInfo(app.getPackageName(), "com.qualeren.keyboard.framework.MochaIME", "Calsara", null);
        InputMethodManager inputMethods = app.getSystemService(InputMethodManager.class);
        // The installed and enabled lists both hold just this keyboard, each in its own mutable
        // ArrayList rather than the immutable singleton list.
        shadowOf(inputMethods).setInputMethodInfoList(new ArrayList<>(Collections.singletonList(keyboard)));
        shadowOf(inputMethods).setEnabledInputMethodInfoList(new ArrayList<>(Collections.singletonList(keyboard)));

        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class).setup();
        // A second of main-looper time lets delayed work from setup run before the screen is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("ActivationSwitchFragment", screen(controller));

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.getId());
        // Window focus is delivered only after the setting changes, and idleMainLooper below then
        // runs just the tasks already due.
        controller.windowFocusChanged(true);
        ShadowLooper.idleMainLooper();
        assertEquals("ActivationSuccessFragment", screen(controller));
        assertTrue(app.getSharedPreferences("onBoardingFinished", 0).getBoolean("activation_completed", false));
    }

    private static String screen(ActivityController<ActivationActivity> controller) {
        // Fragments are compared by simple class name; get(0) throws if the fragment manager holds
        // no fragment.
        return controller.get().getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName();
    }
}

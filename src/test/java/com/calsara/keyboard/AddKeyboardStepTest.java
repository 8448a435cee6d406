/*
 * Walks the add-keyboard step through a simulated trip to the system settings. The keyboard is
 * installed but not enabled, the add button fires the input method settings intent, and the
 * activity is paused and stopped as if that screen covered it. Idling the main looper then drives
 * the poller. Once the enabled list gains the keyboard, the poller starts the activity again with
 * CLEAR_TOP, and that intent is fed back through the controller. A last part records fragment
 * resumes to show that, with the keyboard also the default, navigating to add-keyboard resumes
 * only the add and success fragments.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import activation.OnboardingNavigator;
import activation.OnboardingScreen;
import app.activation2.AddKeyboardFragment;
import app.activation2.ScreenComponents;
import splash.SplashFragment;

/**
 * The add-keyboard step opens the system's input method settings and polls; once the
 * keyboard is enabled there, the poller brings the onboarding back and its resume moves on to the
 * switch step.
 */
@RunWith(RobolectricTestRunner.class)
public class AddKeyboardStepTest {

    @Test
    public void addingTheKeyboardInTheSettingsLeadsToTheSwitchStep() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        InputMethodInfo keyboard = new InputMethodInfo(app.getPackageName(), "com.qualeren.keyboard.framework.MochaIME", "Calsara", null);
        InputMethodManager inputMethods = app.getSystemService(InputMethodManager.class);
        shadowOf(inputMethods).setInputMethodInfoList(new ArrayList<>(Collections.singletonList(keyboard)));
        // An empty enabled list keeps the step waiting, so the poller has something to detect
        // later.
        shadowOf(inputMethods).setEnabledInputMethodInfoList(new ArrayList<>());

        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((SplashFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).getPresenter().navigator.navigateToAddKeyboard();
        ShadowLooper.idleMainLooper();
        AddKeyboardFragment step = (AddKeyboardFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("Add Calsara Keyboard to your keyboards", step.binding.title.getText().toString());

        // The click must start the input method settings screen before the step is left.
        controller.get().findViewById(R.id.addButton).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", settings.getAction());
        // The activity is paused and stopped as if the settings screen were in front, so the
        // polling checked below runs while the activity is stopped.
        controller.pause().stop();
        // Not yet enabled: the poller keeps polling and starts nothing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // null shows the poller started no activity during that second.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        shadowOf(inputMethods).setEnabledInputMethodInfoList(new ArrayList<>(Collections.singletonList(keyboard)));
        // A further second of looper time lets the poller see the newly enabled keyboard and start
        // the activity again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivationActivity.class.getName(), back.getComponent().getClassName());
        // The flags are masked for CLEAR_TOP, since other bits may be set alongside it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // newIntent, then restart and resume, hands the intent back to the existing activity the
        // way Android would; the step moves on during the resume.
        controller.newIntent(back).restart().resume();
        ShadowLooper.idleMainLooper();
        OnboardingNavigator navigator = ((ScreenComponents) step.presenter).navigator;
        assertEquals(OnboardingScreen.SWITCH_KEYBOARD, navigator.currentScreen());

        // Added and already picked as the keyboard, the add step goes on to the success step
        // without passing through the switch step.
        List<String> resumed = new ArrayList<>();
        // The callbacks are registered only now, so the list records only the resumes caused by
        // the navigation below; false leaves out child fragments.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
                resumed.add(fragment.getClass().getSimpleName());
            }
        }, false);
        // With the default input method set, the keyboard is now both enabled and picked.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.getId());
        navigator.navigateToAddKeyboard();
        ShadowLooper.idleMainLooper();
        assertEquals(OnboardingScreen.SUCCESS, navigator.currentScreen());
        // The exact list: the add fragment resumes, then the success fragment, and a switch
        // fragment resuming between them would make the list longer.
        assertEquals(Arrays.asList("AddKeyboardFragment", "ActivationSuccessFragment"), resumed);
    }
}

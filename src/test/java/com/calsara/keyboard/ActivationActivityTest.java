/*
 * Builds the app's activation activity under Robolectric and checks two things. The splash
 * fragment's presenter and, after navigating, the add-keyboard fragment's presenter must both hold
 * a navigator over that very activity instance. The current screen must move from splash to
 * add-keyboard.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import activation.OnboardingScreen;
import app.activation2.AddKeyboardFragment;
import app.activation2.ScreenComponents;
import app.onboarding.TermsPresenter;
import splash.SplashFragment;

/** The onboarding's screens are injected from the activation activity's own graph. */
@RunWith(RobolectricTestRunner.class)
public class ActivationActivityTest {

    @Test
    public void itsScreensAreInjectedWithANavigatorOverThisActivity() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // The install variant is committed before app.onCreate, so startup already sees it.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        // Idling runs the fragment transactions posted during setup, so the fragment list holds
        // the splash screen.
        ShadowLooper.idleMainLooper();

        SplashFragment splash = (SplashFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TermsPresenter presenter = splash.getPresenter();
        assertSame(activity, presenter.navigator.activity);
        assertEquals(OnboardingScreen.SPLASH, presenter.navigator.currentScreen());

        // The next screen the navigator puts up is injected from the same graph and shows.
        presenter.navigator.navigateToAddKeyboard();
        ShadowLooper.idleMainLooper();
        // Index 0 is read again after navigating, because the add-keyboard fragment has taken the
        // splash fragment's place.
        AddKeyboardFragment addKeyboard = (AddKeyboardFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertSame(activity, ((ScreenComponents) addKeyboard.presenter).navigator.activity);
        assertEquals("Add Calsara Keyboard to your keyboards", addKeyboard.binding.title.getText().toString());
    }
}

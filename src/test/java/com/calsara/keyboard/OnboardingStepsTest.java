/*
 * Drives ActivationActivity through Robolectric lifecycle steps and inspects its first fragment's
 * view binding at each stage. Creating and starting the activity sets the terms text but leaves
 * the button wrapper invisible. Resuming it and giving the main looper a second reveals the
 * button. A click and another second store the acceptance flag in the default preferences and move
 * the presenter's navigator to the benefits screen.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import activation.OnboardingScreen;
import app.databinding2.WelcomeBaseBinding;
import splash.SplashFragment;

/** The welcome screen shows its terms and button; accepting them leads to the benefits slides. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStepsTest {

    @Test
    public void welcomeRevealsItsButtonAfterTheIntroAndTheButtonLeadsOn() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // The variant is written before onCreate is called again below, so it is already stored
        // when the Application's startup code runs.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class).create().start();
        // The welcome screen is the first fragment in the support fragment manager; any other
        // first fragment fails this cast with a ClassCastException.
        SplashFragment welcome = (SplashFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        WelcomeBaseBinding binding = welcome.binding;
        assertEquals("By tapping Get started you accept our Terms of Use and Privacy Policy.",
                binding.privacyPolicyView.getText().toString());
        // Only create and start have run here, so nothing that resume or visibility triggers has
        // happened yet.
        assertEquals(View.INVISIBLE, binding.buttonWrapper.getVisibility());

        // Shown, the logo's intro plays to its end: the terms are not accepted yet, so the button shows.
        controller.postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, binding.buttonWrapper.getVisibility());
        assertEquals("Get started", binding.button.getText().toString());

        binding.button.performClick();
        // This lets the work the click posted to the main looper, up to one second ahead, run
        // before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("tac_accepted", false));
        assertEquals(OnboardingScreen.BENEFITS, welcome.getPresenter().navigator.currentScreen());
    }
}

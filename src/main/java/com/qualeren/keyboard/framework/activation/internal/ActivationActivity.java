package com.qualeren.keyboard.framework.activation.internal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/**
 * The onboarding host: shows one onboarding screen at a time in R.id.fragment_container, starting
 * at the first (the splash and terms screen); the screens move on through OnboardingNavigator.
 */
public final class ActivationActivity extends AppCompatActivity {
    /** The first onboarding screen, by the class name the navigator knows it under. */
    public static final String FIRST_SCREEN = "splash.SplashFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mocha_activation_activity);
        // On recreation the fragment manager restores the current screen itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment firstScreen = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), FIRST_SCREEN);
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container, firstScreen)
                    .commit();
        }
    }
}

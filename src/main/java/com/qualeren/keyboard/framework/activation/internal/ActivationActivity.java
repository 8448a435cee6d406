package com.qualeren.keyboard.framework.activation.internal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.di2.ComponentHolder;
import app.module.ModuleHolder;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import keyboard.startup.FragmentAttachListener;
import notifications.ActivationScheduler;

/**
 * The onboarding host: shows one onboarding screen at a time in R.id.fragment_container, starting
 * at the first (the splash and terms screen); the screens move on through OnboardingNavigator.
 * Like the SDK's other activities it builds its own graph (ModuleHolder, over the SDK graph) before
 * super.onCreate, and its screens are injected from it as they attach.
 */
public final class ActivationActivity extends AppCompatActivity implements HasAndroidInjector {
    /** The first onboarding screen, by the class name the navigator knows it under. */
    public static final String FIRST_SCREEN = "splash.SplashFragment";

    /** The injector of the onboarding screens (ModuleHolder.fragmentInjectors). */
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        androidInjector = new ModuleHolder(ComponentHolder.component, this).fragmentInjectors();
        // Registered before super.onCreate, so screens restored on recreation are injected too.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentAttachListener(1), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mocha_activation_activity);
        // On recreation the fragment manager restores the current screen itself.
        if (savedInstanceState == null) {
            // The onboarding is shown while the keyboard is not enabled: remind the user later
            // (the reminder's work posts nothing once the keyboard is enabled).
            ActivationScheduler.INSTANCE.c();
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment firstScreen = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), FIRST_SCREEN);
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container, firstScreen)
                    .commit();
        }
    }
}

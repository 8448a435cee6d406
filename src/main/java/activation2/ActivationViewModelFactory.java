/*
 * Builds ActivationViewModel instances from the injected schedulers, analytics, navigator and
 * repository plus the static ActivationLauncher.instance; every request, whatever class or extras
 * it passes, gets a new ActivationViewModel.
 */
package activation2;

import activation.OnboardingNavigator;

import analytics.Analytics;

import androidx.lifecycle.n1_2;
import androidx.lifecycle.q1_2;

import app.util.Intrinsics;

import app.activation.ActivationLauncher;

import app.activation.data.ActivationRepository;

import app.rx.AppSchedulers;

import app.core.Schedulers2;

import viewmodel.ViewModelExtras;

public final class ActivationViewModelFactory implements q1_2 {

    public final ActivationLauncher activationExtensions;
    public final Schedulers2 schedulers;
    public final Analytics analytics;
    public final ActivationRepository kbConfigRepository;
    public final OnboardingNavigator navigator;

    public ActivationViewModelFactory(Schedulers2 schedulers, Analytics analytics, OnboardingNavigator navigator,
            ActivationRepository kbConfigRepository) {
        super();
        // Only analytics and navigator are null-checked here; a null schedulers or repository is
        // caught later by the ActivationViewModel constructor, when a is first called.
        ActivationLauncher activationLauncher = ActivationLauncher.instance;
        Intrinsics.checkParameterNotNull(analytics, "analytics");
        Intrinsics.checkParameterNotNull(navigator, "navigator");
        this.schedulers = schedulers;
        this.activationExtensions = activationLauncher;
        this.analytics = analytics;
        this.navigator = navigator;
        this.kbConfigRepository = kbConfigRepository;
    }

    @Override
    public final n1_2 a(Class cls) {
        return new ActivationViewModel(this.schedulers, this.activationExtensions, this.analytics, this.navigator,
                this.kbConfigRepository);
    }

    /**
     * The extras are ignored, so both creation paths produce identical view models.
     */
    public final n1_2 e(Class cls, ViewModelExtras extras) {
        return a(cls);
    }
}

/*
 * View model behind the activation slides: ActivationInitJob sets owner and initialized,
 * SlideSelectionListener updates selectedSlide, and both reach scheduleTimer, which disposes the
 * previous subscription before creating one, so at most one timer is pending. b returns all of
 * that state to its starting values.
 */
package activation2;

import activation.OnboardingNavigator;

import analytics.Analytics;

import androidx.lifecycle.n1_2;

import kotlin.jvm.functions.Function1;

import app.util.Intrinsics;

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;

import keyboard.startup.FunctionConsumer;

import app.activation.ActivationLauncher;
import app.activation.ActivationRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.activation.data.ActivationRepository;

import app.rx.AppSchedulers;

import app.core.Schedulers2;

public final class ActivationViewModel extends n1_2 {

    public final ActivationLauncher activationExtensions;
    /**
     * Set true once the slide load has been launched; it keeps the load from being launched twice
     * for the same instance.
     */
    public boolean initialized;
    public final ActivationRepository kbConfigRepository;
    public final OnboardingNavigator navigator;
    public SlideHost owner;
    public final Schedulers2 schedulers;
    public KeyboardActivationConfig.Slide selectedSlide;
    /**
     * While true, scheduleTimer returns at once without touching the current subscription.
     */
    public boolean suppressed;
    public Disposable timerSubscription;
    public final Analytics analytics;

    public ActivationViewModel(Schedulers2 schedulers, ActivationLauncher activationExtensions, Analytics analytics,
                        OnboardingNavigator navigator, ActivationRepository kbConfigRepository) {
        super();
        Intrinsics.checkParameterNotNull(schedulers, "schedulers");
        Intrinsics.checkParameterNotNull(activationExtensions, "activationExtensions");
        Intrinsics.checkParameterNotNull(analytics, "analytics");
        Intrinsics.checkParameterNotNull(navigator, "navigator");
        Intrinsics.checkParameterNotNull(kbConfigRepository, "kbConfigRepository");
        this.schedulers = schedulers;
        this.activationExtensions = activationExtensions;
        this.analytics = analytics;
        this.navigator = navigator;
        this.kbConfigRepository = kbConfigRepository;
    }

    @Override
    public final void b() {
        // Dropping the owner, disposing the timer and resetting the flags leaves the instance as
        // if freshly built, so the next ActivationInitJob run launches loading again.
        this.owner = null;
        this.initialized = false;
        Disposable disposable = this.timerSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        this.selectedSlide = null;
        this.suppressed = false;
    }

    public final void scheduleTimer() {
        Long l;
        if (!this.suppressed) {
            Disposable disposable = this.timerSubscription;
            if (disposable != null) {
                disposable.dispose();
            }
            // The delay comes from the static ActivationLauncher.config, not from the injected
            // instance; with no config or no timeMillis the old timer is still disposed but no new
            // one is scheduled.
            this.activationExtensions.getClass();
            ActivationRequest activationRequest = ActivationLauncher.config;
            if (activationRequest != null) {
                Number number = activationRequest.timeMillis;
                if (!(number == null || (l = Long.valueOf(number.longValue())) == null)) {
                    Schedulers2 schedulers2 = this.schedulers;
                    // The timer emits once after the delay, e.g. timeMillis 5000 gives a single
                    // emission after 5 seconds, waiting on the io scheduler and delivering on the
                    // main thread to an ActionCallback bound to this view model.
                    this.timerSubscription = Observable.timer(l.longValue(), TimeUnit.MILLISECONDS)
                            .observeOn(((AppSchedulers) schedulers2).mainThread())
                            .subscribeOn(((AppSchedulers) schedulers2).ioThread())
                            .subscribe(new FunctionConsumer(24, new ActionCallback(this, 11)));
                }
            }
        }
    }
}

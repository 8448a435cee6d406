/*
 * Callback that receives a selected slide index for an ActivationBenefitsFragment, moves the slide
 * indicator to it and restarts the view model's timer when the selection changes. The fragment's
 * binding, viewModel and slidesAdapter must all be set; they are checked in that order, so the
 * indicator has already moved when a later check fails.
 */
package activation2;

import app.util.Intrinsics;

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;

import app.databinding2.OnboardingBaseBinding;

import zl.k_2;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SlideSelectionListener extends Lambda<Object> implements k_2 {

    public final ActivationBenefitsFragment fragment;

    public SlideSelectionListener(ActivationBenefitsFragment activationBenefitsFragment) {
        super(1);
        this.fragment = activationBenefitsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ActivationBenefitsFragment activationBenefitsFragment = this.fragment;
        OnboardingBaseBinding onboardingBaseBinding = activationBenefitsFragment.binding;
        if (onboardingBaseBinding != null) {
            onboardingBaseBinding.slidesIndicator.select(intValue);
            ActivationViewModel viewModel = activationBenefitsFragment.viewModel;
            if (viewModel != null) {
                SlidesAdapterData slidesAdapterData = activationBenefitsFragment.slidesAdapter;
                if (slidesAdapterData != null) {
                    // The index is used directly against slides, so it must lie between 0 and the
                    // list size minus 1.
                    KeyboardActivationConfig.Slide slide = (KeyboardActivationConfig.Slide) slidesAdapterData.slides.get(intValue);
                    Intrinsics.checkParameterNotNull(slide, "slide");
                    // Only a different slide restarts the timer: moving from slide 0 to slide 1
                    // schedules a fresh delay, while reporting slide 1 again leaves the running
                    // countdown alone.
                    if (!Intrinsics.safeEquals(slide, viewModel.selectedSlide)) {
                        viewModel.selectedSlide = slide;
                        Disposable disposable = viewModel.timerSubscription;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        viewModel.scheduleTimer();
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitialized("slidesAdapter");
                throw null;
            }
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        Intrinsics.throwUninitialized("binding");
        throw null;
    }
}

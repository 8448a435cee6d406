/*
 * Runs when an intro animation ends and decides what comes next from the "tac_accepted"
 * preference. If the terms were already accepted, it hands control to the presenter's navigate.
 * Otherwise it reveals and animates the button wrapper on the attached terms view. If nothing is
 * accepted and no view is attached, it does nothing.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.databinding2.WelcomeBaseBinding;
import app.util.Intrinsics;

/**
 * Reads its presenter and preferences through the owner each time an animation ends, so it sees
 * the current state rather than a copy.
 */
public final class TacAnimationListener implements Animation.AnimationListener {
    public final FilterBindingAdapters owner;

    public TacAnimationListener(FilterBindingAdapters owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        TermsPresenter terms = this.owner.getPresenter();
        // A missing key counts as not accepted, so a fresh install shows the button.
        boolean tacAccepted = terms.prefs.getBoolean("tac_accepted", false);
        if (!tacAccepted) {
            TermsView view = terms.fragment;
            if (view != null) {
                // The stored TermsView is assumed to be a FilterBindingAdapters; any other
                // implementation throws ClassCastException here.
                FilterBindingAdapters termsView = (FilterBindingAdapters) view;
                Context context = termsView.requireContext();
                Context themeContext = termsView.requireContext();
                Intrinsics.checkNotNullMessage(
                        themeContext, "requireContext(...)");
                // The int returned here is used as the animation resource id loaded on the next
                // step.
                int buttonAnimationStyle =
                        com.bumptech.glide.d_2.m1(
                                themeContext,
                                R.attr.mocha_activation_splash_button_animation,
                                R.style.mocha_activation_splash_button,
                                false);
                Animation buttonAnimation =
                        AnimationUtils.loadAnimation(context, buttonAnimationStyle);

                WelcomeBaseBinding binding = termsView.binding;
                // A binding that is still null means the view is not set up, and the code throws
                // instead of animating nothing.
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                // The wrapper is made visible before the animation starts, so the animation plays
                // on a shown view.
                binding.buttonWrapper.setVisibility(View.VISIBLE);

                // In instant mode the animation gets zero duration, so the button appears in its
                // end state at once.
                if (termsView.instant) {
                    buttonAnimation.setDuration(0L);
                }

                WelcomeBaseBinding binding2 = termsView.binding;
                if (binding2 != null) {
                    binding2.buttonWrapper.startAnimation(buttonAnimation);
                    return;
                }

                Intrinsics.throwUninitialized("binding");
                throw null;
            }
        } else {
            terms.navigate();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}

/*
 * Toggles the feedback popup's visibility and the feedback button's state at the edges of the
 * popup height animation. Mode 1 acts when expanding starts: the popup becomes visible before it
 * grows, and the button is disabled and dimmed. Mode 0 acts when collapsing ends: the popup is
 * hidden only after it has shrunk, and the button is restored. MochaSearchClickListener attaches a
 * fresh instance before each run.
 */
package com.qualeren.sdk.search;

import android.animation.Animator;
import android.view.View;

import databinding.PrivateSearchWidgetBinding;

public final class FeedbackPopupAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 for collapsing and any other value for expanding; it is fixed for the life of the
     * instance.
     */
    public final int mode;
    public final MochaPrivateSearchWidget widget;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public FeedbackPopupAnimatorListener(MochaPrivateSearchWidget mochaPrivateSearchWidget, int mode) {
        this.mode = mode;
        this.widget = mochaPrivateSearchWidget;
    }

    // Mode 0 hides the popup once collapsing ends; any other mode shows it when expanding starts.
    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.mode == 0) {
            return;
        }
        View view = this.widget.binding.mochaSearchFeedbackPopup;
        gg.h_2.h(view, "mochaSearchFeedbackPopup");
        // 0 is View.VISIBLE. It is set before the height grows, so the expansion can be seen.
        view.setVisibility(0);
        PrivateSearchWidgetBinding binding = this.widget.binding;
        binding.feedbackButton.setEnabled(false);
        binding.feedbackButton.setAlpha(0.5f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.mode != 0) {
            return;
        }
        View view = this.widget.binding.mochaSearchFeedbackPopup;
        gg.h_2.h(view, "mochaSearchFeedbackPopup");
        // 8 is View.GONE, so the hidden popup takes no layout space.
        view.setVisibility(8);
        PrivateSearchWidgetBinding binding = this.widget.binding;
        binding.feedbackButton.setEnabled(true);
        binding.feedbackButton.setAlpha(1.0f);
    }
}

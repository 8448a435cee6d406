/*
 * Click listener whose action code selects one of three behaviours on the private search widget. 0
 * collapses the feedback popup, 1 expands it, and any other value runs onPrivateSearchAction. Both
 * popup cases first notify the matching widget callback. They then reuse the widget's single
 * animator: set its range, drop old listeners, and attach a FeedbackPopupAnimatorListener in the
 * matching mode before starting.
 */
package com.qualeren.sdk.search;

import android.view.View;

public final class MochaSearchClickListener implements View.OnClickListener {
    public final int action;
    public final MochaPrivateSearchWidget widget;

    public MochaSearchClickListener(MochaPrivateSearchWidget mochaPrivateSearchWidget, int i) {
        this.action = i;
        this.widget = mochaPrivateSearchWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Collapse the feedback popup from its full height down to zero
                gg.h_2.i(this.widget, "this$0");
                this.widget.onFeedbackPopupClose.c();
                // Collapse always starts from feedbackPopupHeight, not from the current height.
                // For example, with a full height of 300 px it animates 300 to 0.
                this.widget.feedbackPopupAnimator.setIntValues(this.widget.feedbackPopupHeight, 0);
                // Without this, a listener from the previous run would still fire. For example, a
                // mode-0 listener would hide the popup when a later expansion ends.
                this.widget.feedbackPopupAnimator.removeAllListeners();
                this.widget.feedbackPopupAnimator.addListener(new FeedbackPopupAnimatorListener(this.widget, 0));
                this.widget.feedbackPopupAnimator.start();
                return;
            case 1:
                // Expand the feedback popup from its current height to its full height
                gg.h_2.i(this.widget, "this$0");
                this.widget.onFeedbackPopupOpen.c();
                // Expansion starts from the measured current height, so a partly open popup grows
                // on from where it is.
                this.widget.feedbackPopupAnimator.setIntValues(this.widget.binding.mochaSearchFeedbackPopup.getHeight(), this.widget.feedbackPopupHeight);
                this.widget.feedbackPopupAnimator.removeAllListeners();
                this.widget.feedbackPopupAnimator.addListener(new FeedbackPopupAnimatorListener(this.widget, 1));
                this.widget.feedbackPopupAnimator.start();
                return;
            default:
                gg.h_2.i(this.widget, "this$0");
                this.widget.onPrivateSearchAction.c();
                return;
        }
    }
}

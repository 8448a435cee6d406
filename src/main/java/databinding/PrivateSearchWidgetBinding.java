package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the private-search panel (MochaPrivateSearchWidget). searchContainer holds the
 * whole panel and is the view whose height animates; switchLayout is the row that turns
 * personalised search back on; activateLayout is the info card with its close icon; the feedback
 * button opens mochaSearchFeedbackPopup.
 */
public final class PrivateSearchWidgetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout searchContainer;
    public final LinearLayout switchLayout;
    public final ImageView switchIcon;
    public final TextView switchText;
    public final LinearLayout activateLayout;
    public final ImageView activateIcon;
    public final TextView activateText;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView closeIcon;
    public final TextView feedbackButton;
    public final LinearLayout mochaSearchFeedbackPopup;
    public final TextView footerText;

    public PrivateSearchWidgetBinding(LinearLayout rootView, LinearLayout searchContainer,
            LinearLayout switchLayout, ImageView switchIcon, TextView switchText,
            LinearLayout activateLayout, ImageView activateIcon, TextView activateText,
            TextView titleView, TextView subtitleView, ImageView closeIcon, TextView feedbackButton,
            LinearLayout mochaSearchFeedbackPopup, TextView footerText) {
        this.rootView = rootView;
        this.searchContainer = searchContainer;
        this.switchLayout = switchLayout;
        this.switchIcon = switchIcon;
        this.switchText = switchText;
        this.activateLayout = activateLayout;
        this.activateIcon = activateIcon;
        this.activateText = activateText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.closeIcon = closeIcon;
        this.feedbackButton = feedbackButton;
        this.mochaSearchFeedbackPopup = mochaSearchFeedbackPopup;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

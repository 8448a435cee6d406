package app.binding;

import android.view.View;
import android.widget.TextView;

import databinding.BindingInflater;

/**
 * Binding of R.layout.main_app_home_fragment: the views the Home tab sets (title, the five menu
 * entries, version and user id texts). Slots follow the layout's binding_N tags.
 */
public abstract class HomeFragmentBinding extends BindingInflater {
    public final TextView titleView;
    public final TextView settingsButton;
    public final TextView rateButton;
    public final TextView shareButton;
    public final TextView helpButton;
    public final TextView feedbackButton;
    public final TextView versionText;
    public final TextView userIdText;

    protected HomeFragmentBinding(Object bindingComponent, View root, TextView titleView, TextView settingsButton,
            TextView rateButton, TextView shareButton, TextView helpButton, TextView feedbackButton,
            TextView versionText, TextView userIdText) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.settingsButton = settingsButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
        this.helpButton = helpButton;
        this.feedbackButton = feedbackButton;
        this.versionText = versionText;
        this.userIdText = userIdText;
    }
}

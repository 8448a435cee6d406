package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.screens.HomePresenter;

import databinding.BindingInflater;

/**
 * Binding of R.layout.main_app_home_fragment: the views the Home tab sets (title, the five menu
 * entries, version and user id texts) and the banners' pager, bound to the presenter's items.
 * Slots follow the layout's binding_N tags.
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
    public final ViewPager2 pager;
    /** The bound presenter; its items fill the pager (it rebinds this binding when they change). */
    public HomePresenter viewModel;

    protected HomeFragmentBinding(Object bindingComponent, View root, TextView titleView, TextView settingsButton,
            TextView rateButton, TextView shareButton, TextView helpButton, TextView feedbackButton,
            TextView versionText, TextView userIdText, ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.settingsButton = settingsButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
        this.helpButton = helpButton;
        this.feedbackButton = feedbackButton;
        this.versionText = versionText;
        this.userIdText = userIdText;
        this.pager = pager;
    }

    /** Binds the presenter, which rebinds this binding whenever its items change. */
    public void setViewModel(HomePresenter viewModel) {
        this.viewModel = viewModel;
        viewModel.binding = this;
    }
}

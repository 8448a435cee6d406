package providers;

import androidx.fragment.app.FragmentManager;

import com.calsara.keyboard.features.mainApp.MainAppActivity;

/**
 * Holds one activity, set at construction and never reassigned. As the activity's back-stack
 * listener it keeps the bottom navigation in step with the top fragment.
 */
public final class MainAppActivityHolder implements FragmentManager.OnBackStackChangedListener {
    public final MainAppActivity activity;

    public MainAppActivityHolder(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        activity.syncNavWithTopFragment();
    }
}

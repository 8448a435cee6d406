package providers;

import com.calsara.keyboard.features.mainApp.MainAppActivity;

/**
 * Holds one activity, set at construction and never reassigned.
 */
public final class MainAppActivityHolder {
    public final MainAppActivity activity;

    public MainAppActivityHolder(MainAppActivity activity) {
        this.activity = activity;
    }
}

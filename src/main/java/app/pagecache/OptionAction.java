/*
 * Given a row's TextView, applies FixturePresenter padding and installs a click handler that
 * writes the chosen variant to the InstallVariant preferences, starts the app's launch activity
 * and finishes the current one.
 */
package app.pagecache;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.callback.ActionCallback;
import app.placeholder.PlaceholderUtils;
import app.ui.FixturePresenter;
import kotlin.Unit;

/**
 * Styles an install-variant row; a click stores the variant and starts the app anew, so that it
 * routes on with it.
 */
public final class OptionAction implements ActionCallback {
    public final Activity activity;
    public final int padding;
    public final String variant;
    public final int mode;

    public OptionAction(Activity activity, int padding, String variant, int mode) {
        this.activity = activity;
        this.padding = padding;
        this.variant = variant;
        this.mode = mode;
    }

    /**
     * obj must be a TextView, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        TextView row = (TextView) obj;
        new FixturePresenter(padding, 2).invoke(row);
        row.setOnClickListener(view -> {
            // commit writes synchronously, so the variant is saved before the restart below.
            PlaceholderUtils.getPreferences(activity, "InstallVariant").edit().putString("install_variant", variant).commit();
            Intent restart = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // Without a launch intent the activity still finishes, with no restart.
            if (restart != null) {
                activity.startActivity(restart);
            }
            activity.finish();
        });
        return Unit.INSTANCE;
    }
}

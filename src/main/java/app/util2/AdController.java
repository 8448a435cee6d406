package app.util2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/**
 * Full-screen error presenter of the main-app lists: lays the main_app_core_error_full_screen
 * layout over a container (offline, empty or generic error) and takes it away again.
 */
public class AdController {

    private View errorView;

    /** Shows the no-connection screen over container. */
    public void showOffline(ViewGroup container) {
        show(container, R.string.mocha_utils_error_message_no_network);
    }

    /** Shows the empty-result screen over container. */
    public void showEmpty(ViewGroup container) {
        show(container, R.string.mocha_utils_error_message_generic);
    }

    /** Shows the generic error screen over container. */
    public void show(ViewGroup container) {
        show(container, R.string.mocha_utils_error_message_generic);
    }

    private void show(ViewGroup container, int titleRes) {
        hide();
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.main_app_core_error_full_screen, container, false);
        TextView title = view.findViewById(R.id.title);
        if (title != null) {
            title.setText(titleRes);
        }
        container.addView(view);
        this.errorView = view;
    }

    /** Removes the error screen, if one is shown. */
    public void hide() {
        View view = this.errorView;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            this.errorView = null;
        }
    }

    /** Drops the error screen when the host view goes away. */
    public void release() {
        hide();
    }
}

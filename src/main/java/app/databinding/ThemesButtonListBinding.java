/*
 * Finds the views of the in-keyboard themes layout once, right after inflating it, and keeps them
 * as fields for the screen that shows the error bar, feedback bar, list and spinner. inflate
 * produces the root and passes it to the private constructor, which looks each child up by id;
 * getRoot returns that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/**
 * The views of mocha_themes_button_list, the in-keyboard themes grid: the no-internet bar
 * (error_bar, error_text, error_separator), the download-failed bar (feedback_bar,
 * feedback_text, close_button), the list (themes_list) and the download spinner (progress_view).
 */
public final class ThemesButtonListBinding {
    private final ConstraintLayout root;
    public final LinearLayout errorBar;
    public final TextView errorText;
    public final View errorSeparator;
    public final LinearLayout feedbackBar;
    public final TextView feedbackText;
    public final ImageView closeButton;
    public final RecyclerView themesList;
    public final ProgressBar progressView;

    private ThemesButtonListBinding(ConstraintLayout root) {
        this.root = root;
        // The lookups are not checked: an id missing from the layout leaves its field null instead
        // of failing here.
        this.errorBar = root.findViewById(R.id.error_bar);
        this.errorText = root.findViewById(R.id.error_text);
        this.errorSeparator = root.findViewById(R.id.error_separator);
        this.feedbackBar = root.findViewById(R.id.feedback_bar);
        this.feedbackText = root.findViewById(R.id.feedback_text);
        this.closeButton = root.findViewById(R.id.close_button);
        this.themesList = root.findViewById(R.id.themes_list);
        this.progressView = root.findViewById(R.id.progress_view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout params from a container.
     */
    public static ThemesButtonListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThemesButtonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the cast below sees the layout's own root; a root of another type
        // throws ClassCastException there.
        View view = inflater.inflate(R.layout.mocha_themes_button_list, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ThemesButtonListBinding((ConstraintLayout) view);
    }
}

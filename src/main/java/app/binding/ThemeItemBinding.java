package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemeStateView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/**
 * The views of mocha_themes_button_item, one theme of the in-keyboard grid: the preview
 * (the included placeholder layout), the state badge and the progress spinner. theme is the row
 * item the views show (a theme.ui.ThemeItemHolder).
 */
public final class ThemeItemBinding extends o3.k_2 {
    private final FrameLayout root;
    public final ThemeItemPlaceholderBinding preview;
    public final ThemeStateView themeState;
    public final ProgressBar progress;
    private Object theme;

    private ThemeItemBinding(FrameLayout root) {
        super(0, root, null);
        this.root = root;
        this.preview = new ThemeItemPlaceholderBinding(root.findViewById(R.id.preview));
        this.themeState = root.findViewById(R.id.theme_state);
        this.progress = root.findViewById(R.id.progress);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /** No view reads a bound expression, so there is nothing to execute. */
    @Override
    public void b() {
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void g() {
    }

    public Object getTheme() {
        return theme;
    }

    public void setTheme(Object theme) {
        this.theme = theme;
    }

    public static ThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mocha_themes_button_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ThemeItemBinding((FrameLayout) view);
    }
}

package preview;

import android.graphics.drawable.Drawable;

import app.theme.ResourceTheme;

/**
 * Keeps the theme preview of the settings screen: the current theme, the option value first
 * synced from the repository, and whether the preview is ready.
 */
public abstract class PreviewController {
    public Object initialOption;
    public boolean ready;
    public Object repository;
    public ResourceTheme theme;

    protected PreviewController(Object repository) {
        this.repository = repository;
    }

    /** Builds the preview drawable for the current theme, or null if none can be built yet. */
    public abstract Drawable buildDrawable();

    /** Redraws whatever shows the preview. */
    public abstract void refresh();
}

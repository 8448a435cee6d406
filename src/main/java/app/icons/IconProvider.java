package app.icons;

import android.graphics.drawable.Drawable;

/** Supplies the icon layer that ToolbarIconFactory draws over the toolbar background. */
public interface IconProvider {
    Drawable getIcon();
}

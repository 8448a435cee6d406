/*
 * Wraps a context so that views get the materialThemeOverlay named in their attributes or default
 * style. When an overlay is found, the context is wrapped in a FixturePresenter built with that
 * overlay, and a theme attribute from the same attribute set is then applied on top. The original
 * context is returned when no overlay is set or when it already wraps that same overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.appsflyer.R;

import wrappers.FixturePresenter;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = {16842752, R.attr.theme};
    public static final int[] overlayAttrs = {com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.attr.materialThemeOverlay};

    public static Context createOverlayContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        // A resource id of 0 means the overlay attribute is absent.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean hasTheme = true;
        // Stops the same overlay from being stacked again when views are created from an already
        // wrapped context.
        boolean alreadyWrapped = (context instanceof FixturePresenter) && ((FixturePresenter) context).themeResId == resourceId;
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        FixturePresenter fixturePresenter = new FixturePresenter(context, resourceId);
        // Read from the original context with no default style, so only the attribute set itself
        // can supply these values.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // The first attribute wins; the second is used only when the first is missing.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 == 0) {
            hasTheme = false;
        }
        if (hasTheme) {
            // Forced so that the theme's values override those the overlay set.
            fixturePresenter.getTheme().applyStyle(resourceId2, true);
        }
        return fixturePresenter;
    }
}

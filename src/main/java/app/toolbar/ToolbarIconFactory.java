/*
 * Supplies the tooltip with a context, the selected theme's attributes and toolbar icon drawables.
 * createLayerDrawable stacks the icon provider's icon under a solid layer in the theme's toolbar
 * background color. Each theme read goes back to the repository, so a newly selected theme shows
 * on the next call.
 */
package app.toolbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import app.theme.KeyboardTheme2;
import app.theme.ThemeProvider;

import app.theme2.ThemeRepository;

import app.util.Intrinsics;

import app.icons.IconProvider;

public final class ToolbarIconFactory implements tooltip.TooltipIconSource {
    public final IconProvider iconProvider;
    public final Context context;
    public final ThemeProvider repo;
    
    public ToolbarIconFactory(final Context context, final ThemeProvider repo, final IconProvider iconProvider) {
        Intrinsics.checkParameterNotNull(repo, "repo");
        Intrinsics.checkParameterNotNull(context, "context");
        this.iconProvider = iconProvider;
        this.repo = repo;
        this.context = context;
    }

    /**
     * LayerDrawable draws index 0 first, so the color layer is drawn over the icon.
     */
    public final LayerDrawable createLayerDrawable() {
        return new LayerDrawable(new Drawable[] { this.iconProvider.getIcon(), new ColorDrawable(this.getTheme().getToolbarBackgroundColor()) });
    }
    
    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final KeyboardTheme2 getTheme() {
        // The cast requires repo to be a ThemeRepository; any other ThemeProvider fails here with
        // ClassCastException.
        return ((ThemeRepository)this.repo).getSelectedTheme().attributes;
    }

    public final int getToolbarIconColor() {
        return this.getTheme().getToolbarIconColor();
    }
}

/*
 * Holds the search UI's shared styling: a top-to-bottom gradient built once from the context at
 * construction, and a text colour worked out on each call from the dark-mode preference and the
 * selected theme.
 */
package com.qualeren.sdk.search.internal.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.theme2.ThemeRepository;

public final class SearchStyles {
    public final Object app;
    public final ClientPreferences preferences;
    public final GradientDrawable gradient;

    public SearchStyles(
            Object app,
            ClientPreferences preferences,
            Context context
    ) {
        this.app = app;
        this.preferences = preferences;
        this.gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {
                        context.getColor(R.color.gradientGreyStart),
                        ImageUtils.applyAlpha(Color.WHITE, 0)
                }
        );
    }

    public final int getTextColor() {
        // A null dark-mode value counts as off, so the colour then comes from the theme; that path
        // casts app to ThemeRepository and fails with a ClassCastException if app is any other
        // type.
        Boolean darkMode = this.preferences.uiDarkModeState.getValue();
        return darkMode != null && darkMode
               ? Color.WHITE
               : ((ThemeRepository) app).getSelectedTheme().attributes.getTextColor();
    }
}

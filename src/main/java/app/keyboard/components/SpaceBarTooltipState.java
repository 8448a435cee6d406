/*
 * Records, once at construction, whether the space bar tooltip has been shown, read from the
 * default preferences; a missing key reads as false.
 */
package app.keyboard.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;

import sqlutil.PlaceholderUtils;
import app.util.Intrinsics;

public final class SpaceBarTooltipState {
    public final Context context;
    public final ImeLanguagesProvider languagesProvider;
    public final SharedPreferences preferences;
    public final boolean spaceBarTooltipDisplayed;

    public SpaceBarTooltipState(Context context, ImeLanguagesProvider languagesProvider) {
        Intrinsics.checkParameterNotNull(context, "context");
        this.context = context;
        this.languagesProvider = languagesProvider;
        this.preferences = PlaceholderUtils.getDefaultPreferences(context);
        // The flag is read only here, so later writes to the preference are not seen by this
        // instance; a new instance reads it again.
        this.spaceBarTooltipDisplayed = this.preferences.getBoolean("space_bar_tooltip_displayed", false);
    }
}

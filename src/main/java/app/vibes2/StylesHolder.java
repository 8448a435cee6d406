/*
 * Keeps a non-null KeyboardBackgroundProvider. VibesViewFactory reads its styles field when it
 * builds placeholder adapters.
 */
package app.vibes2;

import app.ui2.KeyboardBackgroundProvider;
import app.util.Checks;

public final class StylesHolder {
    public final KeyboardBackgroundProvider styles;

    public StylesHolder(KeyboardBackgroundProvider themeManager) {
        Checks.checkParameterIsNotNull(themeManager, "styles");
        this.styles = themeManager;
    }
}

/*
 * Holds one shared ThemeDefaultsFactory, built with argument 7, as defaultStyle.
 */
package app.themes2;

import app.theme2.ThemeDefaultsFactory;

public abstract class ThemeConstants {
    public final static ThemeDefaultsFactory defaultStyle = new ThemeDefaultsFactory(7);
}

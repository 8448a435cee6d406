package app.themes2;

import app.styles.ThemeStyleFactory;

public abstract class ThemeConstants {
    /**
     * One shared factory, created when the class is first loaded.
     */
    public final static ThemeStyleFactory defaultStyle = new ThemeStyleFactory(7);
}

package app.theme;

import java.io.Serializable;

/**
 * Base type for themes; each subclass supplies its own id.
 */
public abstract class ThemeBase implements Serializable {

    public abstract String getThemeId();
}

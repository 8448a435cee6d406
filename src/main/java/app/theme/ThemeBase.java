package app.theme;

import java.io.Serializable;

/**
 * Base type for themes; each subclass supplies its own id.
 */
public abstract class ThemeBase implements Serializable {

    public abstract String getThemeId();

    /** Creation time in milliseconds; 0 for themes that carry none. */
    public long getCreatedAt() {
        return 0L;
    }
}

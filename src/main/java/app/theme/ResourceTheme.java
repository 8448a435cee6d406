/*
 * Theme identified by an id whose colours and drawables come from a KeyboardTheme2. Its creation
 * time stays at ThemeBase's default of 0.
 */
package app.theme;

import app.util.Intrinsics;

public final class ResourceTheme extends ThemeBase {
    public final String themeId;

    /**
     * Not null-checked, unlike the id.
     */
    public final KeyboardTheme2 attributes;

    public ResourceTheme(String id, KeyboardTheme2 attributes) {
        super();
        Intrinsics.checkParameterNotNull(id, "id");
        this.themeId = id;
        this.attributes = attributes;
    }

    @Override
    public final String getThemeId() {
        return this.themeId;
    }
}

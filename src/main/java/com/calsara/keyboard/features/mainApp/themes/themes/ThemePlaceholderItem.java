/*
 * A loading placeholder row. animating is always false, so every instance equals every other and
 * each hashes to 1237, the standard Boolean hash for false.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class ThemePlaceholderItem implements ThemeListItem {
    public final boolean animating;

    public ThemePlaceholderItem() {
        this.animating = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemePlaceholderItem)) {
            return false;
        }
        return this.animating == ((ThemePlaceholderItem) obj).animating;
    }

    @Override
    public final int hashCode() {
        return this.animating ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ThemePlaceholderView(animating=" + this.animating + ")";
    }
}

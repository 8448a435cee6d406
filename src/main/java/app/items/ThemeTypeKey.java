/*
 * Item key that wraps a ContentKey such as a ThemeKey or WallpapersKey and hands equality and
 * hashing to it, so two wrappers match when their inner keys match.
 */
package app.items;

import app.util.Intrinsics;

public final class ThemeTypeKey extends ItemKey {
    public final ContentKey type;

    public ThemeTypeKey(ContentKey contentKey) {
        this.type = contentKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeTypeKey)) {
            return false;
        }
        ThemeTypeKey themeTypeKey = (ThemeTypeKey) obj;
        if (!Intrinsics.areEqual(this.type, themeTypeKey.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the inner key's own; for example, wrapping any WallpapersKey always hashes
        // to 0.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Themes(type=" + this.type + ")";
    }
}

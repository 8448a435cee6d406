/*
 * Content key for a theme id that may be null. Equality compares themeId values and the hash is
 * the id's own hash, so equal ids give equal hashes.
 */
package app.items;

import app.util.Intrinsics;

import text.SqlBuilders;

public final class ThemeKey extends ContentKey {
    public final String themeId;

    public ThemeKey(String str) {
        this.themeId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        if (!Intrinsics.areEqual(this.themeId, themeKey.themeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.themeId;
        // A null themeId hashes to 0 instead of throwing, so keys without an id can still go into
        // hash-based collections.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return SqlBuilders.appendStringField(new StringBuilder("Themes(themeId="), this.themeId, ")");
    }
}

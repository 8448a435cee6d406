/*
 * Content key with no fields: every WallpapersKey equals every other, so all instances act as a
 * single key in maps and sets.
 */
package app.items;

import app.util.Intrinsics;

public final class WallpapersKey extends ContentKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpapersKey)) {
            return false;
        }
        ((WallpapersKey) obj).getClass();
        // The wallpaper id is always null, so both sides compare equal.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which accepts any two instances.
        return 0;
    }

    @Override
    public final String toString() {
        return "Wallpapers(wallpaperId=null)";
    }
}

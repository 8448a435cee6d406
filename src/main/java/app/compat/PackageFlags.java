package app.compat;

import android.content.pm.PackageManager;

/**
 * Flags for PackageManager lookups on API 33 and above.
 */
public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.ApplicationInfoFlags metaDataFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
}

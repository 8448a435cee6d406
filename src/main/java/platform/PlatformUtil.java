package platform;

import android.os.Build;

import java.util.Objects;

/** The media player's platform utilities: the device's API level and null-safe equality. */
public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.os.Build;

/** Colour filters built from a BlendMode (API 29 and later). */
public final class ColorFilters {
    private ColorFilters() {
    }

    /** Throws unless the device has BlendMode colour filters (API 29 and later). */
    public static void ensureBlendModeSupport() {
        if (Build.VERSION.SDK_INT < 29) {
            throw new IllegalStateException("BlendMode colour filters need API 29, this device has " + Build.VERSION.SDK_INT);
        }
    }

    /** A filter that blends color into what is drawn with mode, e.g. SRC_IN to tint. */
    public static ColorFilter blendModeColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}

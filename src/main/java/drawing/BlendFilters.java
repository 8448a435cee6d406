package drawing;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.os.Build;

/** Colour filters with a BlendMode, which the platform has from API 29. */
public final class BlendFilters {

    private BlendFilters() {
    }

    /** Fails on a platform older than API 29, which has no BlendModeColorFilter. */
    public static void ensureSupported() {
        if (Build.VERSION.SDK_INT < 29) {
            throw new UnsupportedOperationException("BlendModeColorFilter needs API 29");
        }
    }

    /** A filter that blends color into what is drawn with mode. */
    public static ColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}

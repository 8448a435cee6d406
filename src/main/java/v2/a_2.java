package v2;

import androidx.core.graphics.ColorUtils;

/** AndroidX ColorUtils, under the name the code calls. */
public final class a_2 {
    private a_2() {
    }

    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}

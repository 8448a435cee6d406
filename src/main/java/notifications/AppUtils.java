package notifications;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/** View helpers shared by the main app's screens. */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Sets textView's text color to color with its alpha scaled to alphaPercent percent; for
     * example, an opaque color at 70 gets alpha 178.
     */
    public static void applyTextColor(TextView textView, int color, int alphaPercent) {
        textView.setTextColor(ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * alphaPercent * 0.01f)));
    }
}

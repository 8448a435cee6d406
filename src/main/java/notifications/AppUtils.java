package notifications;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/** View helpers shared by the main app's screens. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The main app's rounded button shape, in its accent colour, for an enabled button. */
    public static android.graphics.drawable.Drawable getEnabledBackground(android.content.Context context) {
        return app.util.AppUtils.createButtonBackground(context);
    }

    /** The same button shape greyed out (a light tint of mocha_ma2), for a disabled button. */
    public static android.graphics.drawable.Drawable getDisabledBackground(android.content.Context context) {
        android.graphics.drawable.Drawable drawable = app.util.AppUtils.createButtonBackground(context);
        if (drawable != null) {
            int grey = context.getColor(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.color.mocha_ma2);
            drawable.setTint(ColorUtils.setAlphaComponent(grey, 0x1F));
        }
        return drawable;
    }

    /**
     * Sets textView's text color to color with its alpha scaled to alphaPercent percent; for
     * example, an opaque color at 70 gets alpha 178.
     */
    public static void applyTextColor(TextView textView, int color, int alphaPercent) {
        textView.setTextColor(ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * alphaPercent * 0.01f)));
    }
}

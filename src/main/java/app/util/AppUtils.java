package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/** Drawables shared by the main app's screens. */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * A fresh (mutable) copy of the main app's rounded button shape, for a button that tints or
     * changes its background on its own.
     */
    public static Drawable createButtonBackground(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.main_app_button_shape);
        return drawable == null ? null : drawable.mutate();
    }
}

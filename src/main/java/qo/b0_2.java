package qo;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompat's AppCompatResources.getDrawable, under the name the code calls. */
public final class b0_2 {

    private b0_2() {
    }

    public static Drawable h(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}

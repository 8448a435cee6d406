package a1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's string concatenation and a checked ContextCompat.getDrawable, under the name the code calls. */
public final class q_2 {

    private q_2() {
    }

    public static String r(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static Drawable l(Object checked, String name, Context context, int resId) {
        Intrinsics.checkNotNullParameter(checked, name);
        return ContextCompat.getDrawable(context, resId);
    }
}

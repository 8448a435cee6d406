package app.coroutines.jobs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX ContextCompat helpers, under the name the code calls. */
public final class b0_2 {
    private b0_2() {
    }

    /** ContextCompat.getDrawable. */
    public static Drawable h(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

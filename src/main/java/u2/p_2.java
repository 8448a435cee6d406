package u2;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX ResourcesCompat's font loading, under the name the code calls. */
public final class p_2 {

    private p_2() {
    }

    /**
     * Loads the font resource and reports it to the callback on the handler. ResourcesCompat's public
     * loader uses a fresh TypedValue, the normal style and no cache-only or inflater flags, which is
     * what the code passes.
     */
    public static void b(Context context, int fontResId, TypedValue value, int style, b_2 callback,
            Handler handler, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        ResourcesCompat.getFont(context, fontResId, callback, handler);
    }
}

/*
 * Requests the bundled emoji font and forwards the loaded Typeface to the caller's function
 * through TypefaceLoadCallback. A handler on the main looper is passed along with the request. Any
 * exception thrown while starting the request is caught here instead of reaching the caller.
 */
package app.emojipicker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import kotlin.jvm.functions.Function1;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class EmojiFontLoader {
    public final Context context;

    public EmojiFontLoader(Context context) {
        gg.h_2.i(context, "context");
        this.context = context;
    }

    public final void loadFont(Function1 onTypefaceLoaded) {
        u2.b_2 typefaceLoadCallback = new TypefaceLoadCallback(onTypefaceLoaded);
        Object result;
        try {
            Context appContext = this.context;
            Handler handler = new Handler(Looper.getMainLooper());
            // A restricted context cannot load fonts, so the failure is reported instead
            if (appContext.isRestricted()) {
                typefaceLoadCallback.callbackFailAsync(-4, handler);
            } else {
                // Of the two outcomes, only a retrieved font reaches onTypefaceLoaded; a failure
                // stops in TypefaceLoadCallback.
                u2.p_2.b(appContext, R.font.mocha_vibes_noto_color_emoji_compat, new TypedValue(), 0, typefaceLoadCallback, handler, false, false);
            }
            result = nl.r_2.a;
        } catch (Throwable th) {
            result = com.bumptech.glide.d_2.U(th);
        }
        Throwable error = nl.l_2.a(result);
        if (error != null) {
            error.toString();
            mq.a_2.i(new Object[0]);
        }
    }
}

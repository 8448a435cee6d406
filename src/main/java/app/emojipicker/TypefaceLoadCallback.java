/*
 * Callback for a font request: a retrieved typeface is passed to onTypefaceLoaded, while a failure
 * only calls mq.a_2.a and drops its reason code.
 */
package app.emojipicker;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function1;

public final class TypefaceLoadCallback extends u2.b_2 {
    public final Function1 onTypefaceLoaded;

    public TypefaceLoadCallback(Function1 onTypefaceLoaded) {
        this.onTypefaceLoaded = onTypefaceLoaded;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        mq.a_2.a(new Object[0]);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        gg.h_2.i(typeface, "typeface");
        this.onTypefaceLoaded.invoke(typeface);
    }
}

/*
 * Link span whose click first performs the normal URL handling and then runs a callback. It draws
 * the link bold and without an underline.
 */
package app.onboarding;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import app.pagecache.MultiTask;
import app.util.Intrinsics;

public final class UrlSpanWithCallback extends URLSpan {

    /**
     * The MultiTask given to the constructor is stored as a Function0, so it runs with no
     * arguments and its result is ignored.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public UrlSpanWithCallback(String url, MultiTask callback) {
        super(url);
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkParameterNotNull(widget, "widget");
        super.onClick(widget);
        // Runs after super.onClick, so the callback fires once the URL has been opened.
        this.callback.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkParameterNotNull(ds, "ds");
        super.updateDrawState(ds);
        // Underline is removed after super.updateDrawState, which would otherwise keep it; the
        // bold typeface is then set on top.
        ds.setUnderlineText(false);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
    }
}

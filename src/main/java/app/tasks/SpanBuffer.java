package app.tasks;

import android.text.Spannable;

/** The text a SpannableProcessor adds its spans to: the input itself when already Spannable, else a copy. */
public final class SpanBuffer {
    public final Spannable spannable;

    public SpanBuffer(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }
}

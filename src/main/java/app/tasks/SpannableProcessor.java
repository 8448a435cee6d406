/*
 * Tags each matched range with a LoadState span built from the match, unless the match carries
 * flag bit 4, and returns the SpanBuffer holding the spans.
 */
package app.tasks;

import android.text.Spannable;
import android.text.SpannableString;

import app.compat.InputCompatDelegate;

public final class SpannableProcessor implements SpanProcessor {
    public final InputCompatDelegate spanFactory;
    public SpanBuffer spannable;

    public SpannableProcessor(SpanBuffer spanBuffer, InputCompatDelegate spanFactory) {
        this.spannable = spanBuffer;
        this.spanFactory = spanFactory;
    }

    @Override
    public final boolean process(CharSequence charSequence, int start, int end, SpanMatch match) {
        // Matches flagged with 4 get no span.
        if ((match.flags & 4) > 0) {
            return true;
        }
        // The buffer is created lazily on the first unflagged match, so getResult() stays null
        // when no buffer was passed in and every match was skipped.
        if (this.spannable == null) {
            // Text that is already Spannable is wrapped as is; any other text is copied into a
            // SpannableString.
            Spannable spannable = charSequence instanceof Spannable ? (Spannable)charSequence : new SpannableString(charSequence);
            this.spannable = new SpanBuffer(spannable);
        }
        this.spanFactory.getClass();
        LoadState loadState = new LoadState(match);
        this.spannable.setSpan((Object)loadState, start, end, 33);
        return true;
    }

    @Override
    public final Object getResult() {
        return this.spannable;
    }
}

package app.device2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import app.util.Intrinsics;

/**
 * kind 0 stores text on the given TypingSession and returns Unit. Any other kind returns the part
 * of text covered by the given IntRange.
 */
public final class TypingSessionAction extends Lambda implements Function1 {
    public final int kind;
    public final CharSequence text;

    public TypingSessionAction(int kind, CharSequence text) {
        super(1);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                TypingSession session = (TypingSession) object;
                Intrinsics.checkNotNullParameter(session, "$this$typingSession");
                // The text check runs on each invoke, not in the constructor, so a null text fails
                // only when kind 0 is invoked.
                Intrinsics.checkNotNullParameter(this.text, "text");
                session.text = this.text;
                return Unit.INSTANCE;
            default:
                IntRange range = (IntRange) object;
                Intrinsics.checkNotNullParameter(range, "it");
                return StringsKt.substring(this.text, range);
        }
    }
}

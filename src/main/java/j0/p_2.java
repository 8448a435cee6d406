package j0;

import app.keyboard.components.ButtonState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callbacks chosen by kind. Kind 2: after a live score tick, refreshes the toolbar
 * button (first) so it shows the reloaded state. second is the countdown that ticked.
 */
public final class p_2 extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public p_2(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((ButtonState) this.first).notifyChanged();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown callback kind " + this.kind);
        }
    }
}

package app.vibes2;

import app.emoji.SearchController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback whose work is chosen by kind. Kind 19: the presenter's vibes changed
 * (for example a sticker pack finished downloading), so it loads its list again; the value is only
 * a signal.
 */
public final class ActionCallback implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 19:
                ((SearchController) owner).loadResults();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}

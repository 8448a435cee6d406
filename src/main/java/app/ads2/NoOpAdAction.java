package app.ads2;

import app.functions.Action2;
import app.lambdas.Lambda;
import app.lang.Unit;

/**
 * Zero-argument callback that does nothing and returns Unit. INSTANCE is shared.
 */
public final class NoOpAdAction extends Lambda implements Action2 {
    public static final NoOpAdAction INSTANCE = new NoOpAdAction(0);
    
    @java.lang.Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
    
    public NoOpAdAction(int arity) {
        super(arity);
    }
}

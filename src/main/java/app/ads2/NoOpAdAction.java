/*
 * A zero-argument callback that does nothing and returns Unit, shared through INSTANCE.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAdAction extends Lambda implements Function0 {
    public static final NoOpAdAction INSTANCE = new NoOpAdAction(0);
    
    @java.lang.Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
    
    public NoOpAdAction(int arity) {
        super(arity);
    }
}

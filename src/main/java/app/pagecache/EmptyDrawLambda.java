/*
 * One shared draw block for places that need a draw function but have nothing to paint.
 */
package app.pagecache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A draw block that draws nothing. */
public final class EmptyDrawLambda extends Lambda implements Function1 {
    public static final EmptyDrawLambda INSTANCE = new EmptyDrawLambda();

    private EmptyDrawLambda() {
        super(1);
    }

    /**
     * The scope argument is never read.
     */
    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}

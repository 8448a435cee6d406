package q0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Plain form of Compose runtime's ComposableLambdaImpl (Compose is not on the class path): a
 * content block under a source key; invoking it runs the block with the same arguments.
 */
public final class b_2 extends Lambda implements Function2 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public b_2(int key, Object block, boolean tracked) {
        super(2);
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }
}

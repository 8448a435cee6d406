package composable;

import kotlin.jvm.functions.Function2;

/**
 * A composable content block under its group key: invoking it runs the wrapped block with the
 * composer and the change flags.
 */
public final class ComposableBlock implements Function2<Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }
}

package platform;

import functions.CoroutineSupplier;

/** The content of a WrappedComposition as the block handed to the original composition. */
public final class WrappedContent implements CoroutineSupplier {
    public final WrappedComposition owner;
    public final CoroutineSupplier content;
    public final int kind;

    public WrappedContent(WrappedComposition owner, CoroutineSupplier content, int kind) {
        this.owner = owner;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}

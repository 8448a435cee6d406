package app.emoji;

import app.lambdas.Factory;
import app.reflect.FunctionReferenceBase;
import app.ui2.SearchBadge;

/**
 * Creates a new SearchBadge on each call. FACTORY is the shared instance.
 */
public final class StylesFactory extends FunctionReferenceBase implements Factory {

    public static final StylesFactory FACTORY = new StylesFactory(0, SearchBadge.class, "<init>", "<init>()V", 0);

    @Override
    public final Object create() {
        return new SearchBadge();
    }

    public StylesFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

package app.emoji;

import app.lambdas.Factory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui2.SearchMessageAdapter;

/**
 * Creates a new SearchMessageAdapter on each call. FACTORY is the shared instance.
 */
public final class StylesFactory extends FunctionReferenceImpl implements Factory {

    public static final StylesFactory FACTORY = new StylesFactory(0, SearchMessageAdapter.class, "<init>", "<init>()V", 0);

    @Override
    public final Object create() {
        return new SearchMessageAdapter();
    }

    public StylesFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

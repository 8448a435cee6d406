/*
 * Kotlin function reference whose metadata (owner SearchMessageAdapter, name "<init>", signature
 * "<init>()V", arity 0) describes that class's no-argument constructor, so reflection on FACTORY
 * reports that constructor; invoke forwards to create.
 */
package app.emoji;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui2.SearchMessageAdapter;

/**
 * Creates a new SearchMessageAdapter on each call. FACTORY is the shared instance.
 */
public final class StylesFactory extends FunctionReferenceImpl implements Function0 {

    public static final StylesFactory FACTORY = new StylesFactory(0, SearchMessageAdapter.class, "<init>", "<init>()V", 0);

    public final Object create() {
        return new SearchMessageAdapter();
    }

    @Override
    public final Object invoke() {
        return create();
    }

    public StylesFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

package vo;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' ContextScope: a CoroutineScope over a given context. */
public final class e_2 implements CoroutineScope {
    public final CoroutineContext b;

    public e_2(CoroutineContext context) {
        this.b = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return b;
    }
}

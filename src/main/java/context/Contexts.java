package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Shared coroutine contexts: the empty context, and the default (CPU) dispatcher. */
public final class Contexts {
    /** No elements: the coroutine keeps its caller's dispatcher. */
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
    /** The shared background dispatcher for CPU work. */
    public static final CoroutineContext DEFAULT = Dispatchers.getDefault();

    private Contexts() {
    }
}

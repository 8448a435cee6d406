package scope;

import inject.ContextHolder;
import kotlinx.coroutines.Dispatchers;

/**
 * The chat graph's coroutine dispatcher bindings, by kind: 25 the default (CPU) pool, 26 the io
 * pool, 27 the main thread; 28 the system clock the chat session reads.
 */
public final class ScopeKey implements ContextHolder {
    public final int kind;

    public ScopeKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 25:
                return Dispatchers.getDefault();
            case 26:
                return Dispatchers.getIO();
            case 27:
                return Dispatchers.getMain();
            case 28:
                return (ba.b0_2) () -> kotlin.time.Clock.System.INSTANCE.now();
            default:
                throw new IllegalStateException("No binding for key " + kind);
        }
    }
}

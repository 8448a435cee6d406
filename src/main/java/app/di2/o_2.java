package app.di2;

import kotlinx.coroutines.Dispatchers;

/**
 * Provides a value from the sync component's Dagger module, chosen by kind. Kind 3: the background
 * dispatcher sync work runs on (Dispatchers.IO).
 */
public final class o_2 implements ll.c_2<Object> {
    public final Object module;
    public final int kind;

    public o_2(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 3:
                return Dispatchers.getIO();
            default:
                throw new IllegalStateException("Unknown provision kind " + kind);
        }
    }
}

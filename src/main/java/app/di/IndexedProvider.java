package app.di;

import app.coroutines.jobs.IoDispatcher;
import ll.c_2;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factories of module bindings that need no inputs, chosen by kind: 4 the Gson converter
 * factory for Retrofit, 5 the IO dispatcher.
 */
public final class IndexedProvider implements c_2 {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                return GsonConverterFactory.create();
            case 5:
                return IoDispatcher.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

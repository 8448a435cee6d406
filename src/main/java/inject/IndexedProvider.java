package inject;

import app.di2.MochaSdkComponent;
import app.scope.ComponentProvider;

import javax.inject.Provider;

/**
 * A binding read off the SDK's root graph, picked by kind: 22 gives the application context.
 */
public final class IndexedProvider implements Provider<Object> {
    public final ComponentProvider graph;
    public final int kind;

    public IndexedProvider(ComponentProvider graph, int kind) {
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((MochaSdkComponent) graph).context;
    }
}

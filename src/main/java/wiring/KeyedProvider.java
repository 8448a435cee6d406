package wiring;

import android.content.Context;

import javax.inject.Provider;

import wi.ActivationNotifier;

/**
 * A binding built from another binding of the SDK's root graph, picked by kind: 23 gives the
 * activation notifier over the application context the given provider yields.
 */
public final class KeyedProvider implements Provider<Object> {
    public final Provider source;
    public final int kind;

    public KeyedProvider(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ActivationNotifier((Context) source.get());
    }
}

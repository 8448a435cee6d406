package ci;

import com.qualeren.sdk.internal.framework.security.KeyPairSigner;

import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * Providers of the SDK graph's stateless bindings, picked by kind: 10 the analytics' shared
 * background executor, 18 the key-pair message signer. Each get builds a new value; the graph
 * wraps them in singletons.
 */
public final class d_2 implements Provider<Object> {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return Executors.newSingleThreadExecutor();
            case 18:
                return new KeyPairSigner();
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}

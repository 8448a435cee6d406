package client;

import com.squareup.moshi.Moshi;

import inject.ContextHolder;
import jk.g0_2;

/** The SDK backend client's JSON binding: one Moshi with the default adapters, shared by every caller. */
public final class ClientIdSource implements ContextHolder {
    public static final ClientIdSource INSTANCE = new ClientIdSource();

    private volatile g0_2 moshi;

    private ClientIdSource() {}

    @Override
    public Object get() {
        g0_2 result = moshi;
        if (result == null) {
            synchronized (this) {
                result = moshi;
                if (result == null) {
                    result = new g0_2(new Moshi.Builder().build());
                    moshi = result;
                }
            }
        }
        return result;
    }
}

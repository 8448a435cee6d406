package app.sockets;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Picks the TLS socket adapter for a socket class found at run time (OkHttp's
 * DeferredSocketAdapter.Factory): matches tells whether a socket is one this factory handles,
 * adapterFor builds the adapter for it.
 */
public interface SocketMatcher extends DeferredSocketAdapter.Factory {
    boolean matches(SSLSocket socket);

    SocketAdapter adapterFor(SSLSocket socket);

    @Override
    default boolean matchesSocket(SSLSocket socket) {
        return matches(socket);
    }

    @Override
    default SocketAdapter create(SSLSocket socket) {
        return adapterFor(socket);
    }
}

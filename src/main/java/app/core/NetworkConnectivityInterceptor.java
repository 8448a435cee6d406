/*
 * OkHttp interceptor that fails a request early when the network monitor reports no internet. In
 * that case it throws NetworkUnavailableException instead of calling chain.proceed. Otherwise the
 * request passes through unchanged.
 */
package app.core;

import app.network.NetworkMonitor;
import app.network.NetworkObserver;
import lp.l0_2;
import lp.x_2;

public final class NetworkConnectivityInterceptor implements x_2 {
    public final NetworkObserver networkObserver;

    public NetworkConnectivityInterceptor(NetworkObserver networkObserver) {
        gg.h_2.i(networkObserver, "networkObserver");
        this.networkObserver = networkObserver;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        try {
            // networkObserver is cast to NetworkMonitor, so any other NetworkObserver
            // implementation fails here with ClassCastException.
            if (((NetworkMonitor) this.networkObserver).hasInternet()) {
                return chain.proceed(chain.request());
            }
            // Being an IOException, this reaches OkHttp callers like an ordinary network failure.
            throw new NetworkUnavailableException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

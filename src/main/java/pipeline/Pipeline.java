package pipeline;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The HTTP logging step of the SDK clients (OkHttp's HttpLoggingInterceptor): mode picks how much
 * of each exchange is logged (0 nothing, 1 request and response lines, 2 with headers, 3 with
 * bodies), read on every call.
 */
public final class Pipeline extends yp.b_2 {
    public int mode;

    public Pipeline() {
        super(new HttpLoggingInterceptor());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpLoggingInterceptor.Level[] levels = HttpLoggingInterceptor.Level.values();
        delegate.setLevel(levels[Math.max(0, Math.min(mode, levels.length - 1))]);
        return super.intercept(chain);
    }
}

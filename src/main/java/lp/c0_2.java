package lp;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** OkHttp's OkHttpClient.Builder (a final class), held with its setters under the names the code calls. */
public final class c0_2 {

    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public c0_2 a(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }

    public c0_2 b(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public c0_2 d(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }
}

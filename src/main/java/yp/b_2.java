package yp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** OkHttp's HttpLoggingInterceptor (a final class, so held and handed on), under the name the code calls. */
public class b_2 implements Interceptor {
    protected final HttpLoggingInterceptor delegate;

    public b_2(HttpLoggingInterceptor delegate) {
        this.delegate = delegate;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}

/*
 * OkHttp interceptor with two modes chosen by the constructor. Built with a MediaType, it marks
 * requests that lack a Content-Encoding header as gzip and swaps in a WrappedRequestBody of kind 0
 * over the original request, with the MediaType as the fallback content type. Built with a
 * NetworkConfig, it adds a User-Agent header taken from that config to every request it sees.
 */
package app.nimbus;

import com.qualeren.sdk.ml.internal.framework.network.NetworkConfig;

import lp.f0_2;
import lp.g0_2;
import lp.l0_2;
import lp.x_2;
import okhttp3.MediaType;

public final class RequestInterceptor implements x_2 {
    public final int kind;
    public final Object payload;

    public RequestInterceptor(NetworkConfig networkConfig) {
        this.kind = 1;
        this.payload = networkConfig;
    }

    public RequestInterceptor(MediaType mediaType) {
        this.kind = 0;
        this.payload = mediaType;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        // Every kind other than 0 takes the User-Agent branch; only the NetworkConfig constructor
        // sets kind to 1.
        switch (this.kind) {
            case 0:
                g0_2 httpRequest2 = new g0_2(chain.request());
                // A request that already declares an encoding is passed on unchanged
                g0_2 httpRequest = httpRequest2.c.get("Content-Encoding") != null ? httpRequest2 : null;
                if (httpRequest == null) {
                    f0_2 requestBuilderA = httpRequest2.a();
                    requestBuilderA.b("Content-Encoding", "gzip");
                    String str = httpRequest2.b;
                    requestBuilderA.c(str, new WrappedRequestBody(0, httpRequest2, this));
                    httpRequest = new g0_2(requestBuilderA);
                }
                return chain.proceed(httpRequest.request);
            default:
                g0_2 httpRequest3 = new g0_2(chain.request());
                f0_2 requestBuilderA2 = httpRequest3.a();
                requestBuilderA2.a("User-Agent", ((NetworkConfig) this.payload).networkUserAgent.userAgent);
                return chain.proceed(requestBuilderA2.build());
        }
    }
}

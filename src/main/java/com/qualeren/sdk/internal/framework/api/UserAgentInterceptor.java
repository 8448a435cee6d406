package com.qualeren.sdk.internal.framework.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** OkHttp interceptor that sends the SDK's user agent with every request. */
public final class UserAgentInterceptor implements Interceptor {
    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}

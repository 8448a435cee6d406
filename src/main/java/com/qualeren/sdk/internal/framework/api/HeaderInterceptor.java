/*
 * Rebuilds every outgoing request through an f0_2 builder, giving it the constructor's User-Agent
 * value, a fixed application/json Content-Type and, when available, an Authorization value, then
 * proceeds down the chain with the rebuilt request.
 */
package com.qualeren.sdk.internal.framework.api;

import app.util.h_2;

import lp.f0_2;
import lp.g0_2;
import lp.l0_2;
import lp.x_2;

import okhttp3.Interceptor;

import zl.a_2;

public final class HeaderInterceptor implements x_2 {
    public final String userAgent;
    public final a_2 authProvider;

    public HeaderInterceptor(String str) {
        h_2.i(str, "userAgent");
        this.userAgent = str;
        this.authProvider = null;
    }

    @Override
    public final okhttp3.Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        f0_2 builder = new f0_2(chain.request());
        builder.a("User-Agent", this.userAgent);
        builder.a("Content-Type", "application/json");
        a_2 provider = this.authProvider;
        // Authorization is given to the builder only when a provider exists and its c() result is
        // non-null; otherwise the request proceeds without it.
        if (provider != null) {
            String str = (String) provider.c();
            if (str != null) {
                builder.a("Authorization", str);
            }
        }
        return chain.proceed(builder.build());
    }
}

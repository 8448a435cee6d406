/*
 * Supplies one of two Retrofit service interfaces, chosen by the kind fixed at construction. Both
 * branches read the base URLs, Moshi wrapper and user agent from their providers and pass them to
 * h_2.i. Each builds a fresh HTTP client from a c0_2 builder that is given 30 seconds twice and a
 * HeaderInterceptor carrying the user agent. Each then builds a Retrofit instance with an RxJava 2
 * call adapter and a Moshi converter over moshi.delegate, and returns the created interface. The
 * branches differ only in the base URL and the interface class, and every get() call builds a new
 * client and Retrofit.
 */
package com.qualeren.sdk.sync.di;

import com.qualeren.sdk.internal.framework.api.BaseUrls;
import com.qualeren.sdk.internal.framework.api.HeaderInterceptor;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.api.SyncService;

import app.util.h_2;

import java.util.concurrent.TimeUnit;

import jk.g0_2;

import lp.c0_2;
import lp.d0_2;

import mc.e_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class SyncApiFactory implements ll.c_2 {
    public final int kind;
    public final e_2 module;
    public final ll.e_2 baseUrlsProvider;
    public final ll.e_2 moshiProvider;
    public final ll.e_2 userAgentProvider;

    /**
     * The kind is the last argument. SyncModule passes 1 for the diff provider and 0 for the data
     * provider.
     */
    public SyncApiFactory(e_2 module, ll.e_2 baseUrlsProvider, ll.e_2 moshiProvider, ll.e_2 userAgentProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.baseUrlsProvider = baseUrlsProvider;
        this.moshiProvider = moshiProvider;
        this.userAgentProvider = userAgentProvider;
    }

    // 0 builds the data API, any other kind the diff API.
    @Override
    public final Object get() {
        int kind = this.kind;
        e_2 module = this.module;
        ll.e_2 userAgentProvider = this.userAgentProvider;
        ll.e_2 moshiProvider = this.moshiProvider;
        ll.e_2 baseUrlsProvider = this.baseUrlsProvider;
        switch (kind) {
            case 0:
                {
                    BaseUrls baseUrls = (BaseUrls) baseUrlsProvider.get();
                    g0_2 moshi = (g0_2) moshiProvider.get();
                    String userAgent = (String) userAgentProvider.get();
                    module.getClass();
                    h_2.i(baseUrls, "baseUrls");
                    h_2.i(moshi, "moshi");
                    h_2.i(userAgent, "userAgent");
                    // Retrofit rejects a base URL that does not end in a slash, so the trailing
                    // slash here is required.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.sync-service.example/");
                    c0_2 clientBuilder = new c0_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.b(30L, unit);
                    clientBuilder.d(30L, unit);
                    clientBuilder.a(new HeaderInterceptor(userAgent));
                    // RxJava2CallAdapterFactory.create() makes calls run synchronously on whatever
                    // thread subscribes to them.
                    SyncDataApi syncDataApi = builder.client(new d0_2(clientBuilder))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(MoshiConverterFactory.create(moshi.delegate)).build()
                            .create(SyncDataApi.class);
                    sg.a_2.U(syncDataApi);
                    return syncDataApi;
                }
            default:
                {
                    BaseUrls baseUrls = (BaseUrls) baseUrlsProvider.get();
                    g0_2 moshi = (g0_2) moshiProvider.get();
                    String userAgent = (String) userAgentProvider.get();
                    module.getClass();
                    h_2.i(baseUrls, "baseUrls");
                    h_2.i(moshi, "moshi");
                    h_2.i(userAgent, "userAgent");
                    // This base URL carries a data/ path. Relative endpoint paths resolve beneath
                    // it, while paths that start with a slash replace it.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://data.sync-service.example/data/");
                    c0_2 clientBuilder = new c0_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.b(30L, unit);
                    clientBuilder.d(30L, unit);
                    clientBuilder.a(new HeaderInterceptor(userAgent));
                    SyncService syncDiffApi = builder.client(new d0_2(clientBuilder))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(MoshiConverterFactory.create(moshi.delegate)).build()
                            .create(SyncService.class);
                    sg.a_2.U(syncDiffApi);
                    return syncDiffApi;
                }
        }
    }
}

package com.qualeren.sdk.gifs.di;

import app.util.Intrinsics;

import com.qualeren.sdk.gifs.internal.TenorApi;

import com.qualeren.sdk.internal.framework.api.HeaderInterceptor;

import com.qualeren.sdk.internal.framework.data.ClientPreferences;

import com.qualeren.sdk.internal.repository.search.SuggestionApi;

import com.qualeren.sdk.search.internal.recents.RecentSearchesStore;

import okhttp3.OkHttpClient;


import kotlinx.coroutines.Dispatchers;

import com.squareup.moshi.Moshi;

import inject.ContextHolder;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import app.support.SdkHelpers;


import java.util.concurrent.TimeUnit;

public final class ApiServiceProvider implements Provider {
    /**
     * Cast to SdkHelpers in every branch, so it must be one.
     */
    public final Object context;
    /**
     * Supplies the user agent String for indexes 0 and 1 and ClientPreferences for every other
     * index; a value of the wrong type fails at the cast in get.
     */
    public final Provider secondaryProvider;
    public final Provider moshiProvider;
    /**
     * Fixed selector for get; any value other than 0 and 1 falls into the default branch.
     */
    public final int index;

    public ApiServiceProvider(Object obj, Provider contextHolder, Provider contextHolder2, int i) {
        super();
        this.index = i;
        this.context = obj;
        this.moshiProvider = contextHolder;
        this.secondaryProvider = contextHolder2;
    }

    @Override
    public final Object get() {
        final int index = this.index;
        switch (index) {
            default: {
                final SdkHelpers sdkHelpers = (SdkHelpers)this.context;
                final Moshi moshi = (Moshi)this.moshiProvider.get();
                final ClientPreferences clientPreferences = (ClientPreferences)this.secondaryProvider.get();
                // getClass throws NullPointerException here if context is null, before anything is
                // built.
                sdkHelpers.getClass();
                Intrinsics.checkParameterNotNull(moshi, "moshi");
                Intrinsics.checkParameterNotNull(clientPreferences, "preferences");
                // The store receives Moshi wrapped in a JsonConverter, the preferences and the IO
                // dispatcher.
                return new RecentSearchesStore(new json.JsonConverter(moshi), clientPreferences, Dispatchers.getIO());
            }
            case 1: {
                final SdkHelpers sdkHelpers3 = (SdkHelpers)this.context;
                final Moshi moshi3 = (Moshi)this.moshiProvider.get();
                final String userAgent2 = (String)this.secondaryProvider.get();
                sdkHelpers3.getClass();
                Intrinsics.checkParameterNotNull(moshi3, "moshi");
                Intrinsics.checkParameterNotNull(userAgent2, "userAgent");
                // Same client recipe as case 0; only the base URL and the service interface
                // differ.
                final Retrofit.Builder baseUrl2 = new Retrofit.Builder().baseUrl("https://api.example");
                final OkHttpClient.Builder httpClientBuilder2 = new OkHttpClient.Builder();
                final TimeUnit seconds2 = TimeUnit.SECONDS;
                httpClientBuilder2.connectTimeout(30L, seconds2);
                httpClientBuilder2.readTimeout(30L, seconds2);
                // Every request from this client gets its headers from a HeaderInterceptor built
                // with the injected user agent.
                httpClientBuilder2.addInterceptor(new HeaderInterceptor(userAgent2));
                final SuggestionApi create2 = baseUrl2.client(httpClientBuilder2.build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create(moshi3)).build().create(SuggestionApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(create2);
                return create2;
            }
            case 0: {
                final SdkHelpers sdkHelpers4 = (SdkHelpers)this.context;
                final Moshi moshi4 = (Moshi)this.moshiProvider.get();
                final String userAgent3 = (String)this.secondaryProvider.get();
                sdkHelpers4.getClass();
                Intrinsics.checkParameterNotNull(moshi4, "moshi");
                Intrinsics.checkParameterNotNull(userAgent3, "userAgent");
                final Retrofit.Builder baseUrl3 = new Retrofit.Builder().baseUrl("https://tenor.googleapis.com");
                final OkHttpClient.Builder httpClientBuilder3 = new OkHttpClient.Builder();
                final TimeUnit seconds3 = TimeUnit.SECONDS;
                httpClientBuilder3.connectTimeout(30L, seconds3);
                httpClientBuilder3.readTimeout(30L, seconds3);
                httpClientBuilder3.addInterceptor(new HeaderInterceptor(userAgent3));
                final TenorApi create3 = baseUrl3.client(httpClientBuilder3.build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create(moshi4)).build().create(TenorApi.class);
                // Fails fast if Retrofit's create ever returns null.
                dagger.internal.Preconditions.checkNotNullFromProvides(create3);
                return create3;
            }
        }
    }
}

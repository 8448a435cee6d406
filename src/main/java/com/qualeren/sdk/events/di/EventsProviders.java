/*
 * Dagger Factory whose get() builds one of two objects, chosen by kind, from an owner and three
 * providers read on every call. Kind 0 builds a Retrofit TrackingService on an OkHttp client with
 * 30-second connect and read timeouts and a user-agent interceptor, plus an RxJava2 call adapter
 * and a Moshi converter. Any other kind builds a UmpController. The three providers are cast by
 * position, so what each must supply depends on kind.
 */
package com.qualeren.sdk.events.di;

import app.util.Checks;

import com.qualeren.sdk.events.internal.track.TrackingService;
import com.qualeren.sdk.internal.framework.api.BaseUrls;
import com.qualeren.sdk.internal.framework.api.UserAgentInterceptor;
import com.qualeren.sdk.ump.ConsentRequester;
import com.qualeren.sdk.ump.ConsentStateSource;
import com.qualeren.sdk.ump.Ump;
import com.qualeren.sdk.ump.di.UmpController;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import java.util.concurrent.TimeUnit;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import app.support.SdkHelpers;

import inject.ContextHolder;
import dagger.internal.Factory;

public final class EventsProviders implements Factory {
    /**
     * 0 for the tracking service, any other value for the consent controller. It decides how the
     * owner and the three providers are cast.
     */
    public final int kind;
    public final Provider firstProvider;
    public final Object owner;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public EventsProviders(Object owner, ContextHolder firstProvider, ContextHolder secondProvider, ContextHolder thirdProvider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SdkHelpers sdkHelpers = (SdkHelpers) this.owner;
                // Values are pulled from the providers on each get(); nothing is cached in this
                // factory.
                BaseUrls baseUrls = (BaseUrls) this.firstProvider.get();
                Moshi moshi = (Moshi) this.secondProvider.get();
                String userAgent = (String) this.thirdProvider.get();
                // getClass() makes a null owner throw here.
                sdkHelpers.getClass();
                Checks.checkParameterNotNull(baseUrls, "baseUrls");
                Checks.checkParameterNotNull(moshi, "moshi");
                Checks.checkParameterNotNull(userAgent, "userAgent");
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://track.events.example/");
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // Both connect and read timeouts are 30 seconds.
                clientBuilder.connectTimeout(30L, unit);
                clientBuilder.readTimeout(30L, unit);
                // Every request sent through this client passes through the user-agent
                // interceptor.
                clientBuilder.addInterceptor(new UserAgentInterceptor(userAgent));
                TrackingService trackingService = builder.client(clientBuilder.build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(TrackingService.class);
                // Throws if Retrofit.create returned null, since a Dagger provider must not yield
                // null.
                Preconditions.checkNotNullFromProvides(trackingService);
                return trackingService;
            default:
                SdkHelpers sdkHelpers2 = (SdkHelpers) this.owner;
                Ump initializer = (Ump) this.firstProvider.get();
                ConsentRequester refresher = (ConsentRequester) this.secondProvider.get();
                ConsentStateSource observer = (ConsentStateSource) this.thirdProvider.get();
                sdkHelpers2.getClass();
                // All three values must be non-null; the controller is built from observer and
                // then refresher.
                Checks.checkParameterNotNull(initializer, "initializer");
                Checks.checkParameterNotNull(refresher, "refresher");
                Checks.checkParameterNotNull(observer, "observer");
                return new UmpController(observer, refresher);
        }
    }
}

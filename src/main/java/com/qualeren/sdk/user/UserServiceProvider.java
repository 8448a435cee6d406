/*
 * Provider whose id decides what get() builds from its two wrapped providers. For id 0 it builds
 * UserPreferences from a Context and an Analytics instance. For any other id it builds a Retrofit
 * instance from an OkHttpClient and the delegate of a g0_2, using a Moshi converter. Each call to
 * get builds a new object from whatever the providers return at that time.
 */
package com.qualeren.sdk.user;

import analytics.Analytics;

import android.content.Context;

import app.util.h_2;

import jk.g0_2;

import ll.c_2;
import ll.e_2;

import lp.d0_2;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class UserServiceProvider
implements c_2 {
    /**
     * Only 0 is special; every other value, negatives included, takes the Retrofit branch.
     */
    public final int id;
    /**
     * Must supply a Context for id 0 and an OkHttpClient otherwise; a wrong type fails with
     * ClassCastException in get().
     */
    public final ml.a_2 primaryProvider;
    /**
     * Must supply Analytics for id 0 and a g0_2 otherwise, matching the cast for the chosen
     * branch.
     */
    public final ml.a_2 secondaryProvider;

    public UserServiceProvider(e_2 primaryProvider, e_2 secondaryProvider, int id) {
        this.id = id;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public Object get() {
        int id = this.id;
        ml.a_2 secondary = this.secondaryProvider;
        ml.a_2 primary = this.primaryProvider;
        switch (id) {
            case 0: {
                Context context = (Context)primary.get();
                Analytics analytics = (Analytics)secondary.get();
                return new UserPreferences(context, analytics);
            }
            default: {
                okhttp3.OkHttpClient okHttpClient = (okhttp3.OkHttpClient)primary.get();
                g0_2 moshi = (g0_2)secondary.get();
                h_2.i(okHttpClient, "okHttpClient");
                h_2.i(moshi, "moshi");
                // Retrofit rejects a base URL that does not end in a slash; relative endpoint
                // paths resolve beneath this one.
                Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.sdk-backend.example/")
                        .addConverterFactory(MoshiConverterFactory.create(moshi.delegate)).client(okHttpClient).build();
                h_2.h(retrofit, "build(...)");
                return retrofit;
            }
        }
    }
}

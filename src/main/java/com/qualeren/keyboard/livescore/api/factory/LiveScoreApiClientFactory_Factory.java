/*
 * Supplies LiveScoreApiClientFactory objects from three providers, which are held for the whole
 * life of this factory. get() asks each provider for one value, casts the values to a
 * NetworkConnectivityInterceptor, the logging interceptor type and a GsonConverterFactory, and
 * passes them to newInstance, which calls the constructor with the arguments in that same order.
 * create() is the static entry that wraps the three providers.
 */
package com.qualeren.keyboard.livescore.api.factory;

import ll.c_2;

import ml.a_2;

import app.core.NetworkConnectivityInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import yp.b_2;

public final class LiveScoreApiClientFactory_Factory implements c_2 {
  private final a_2 noNetworkInterceptorProvider;

  private final a_2 loggingInterceptorProvider;

  private final a_2 gsonConverterFactoryProvider;

  public LiveScoreApiClientFactory_Factory(a_2 noNetworkInterceptorProvider, a_2 loggingInterceptorProvider, a_2 gsonConverterFactoryProvider) {
    this.noNetworkInterceptorProvider = noNetworkInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public LiveScoreApiClientFactory get() {
    // Each call asks the providers again and builds a new client factory; a provider value of the
    // wrong type throws ClassCastException here.
    return newInstance((NetworkConnectivityInterceptor) noNetworkInterceptorProvider.get(), (b_2) loggingInterceptorProvider.get(), (GsonConverterFactory) gsonConverterFactoryProvider.get());
  }

  public static LiveScoreApiClientFactory_Factory create(a_2 noNetworkInterceptorProvider, a_2 loggingInterceptorProvider, a_2 gsonConverterFactoryProvider) {
    return new LiveScoreApiClientFactory_Factory(noNetworkInterceptorProvider, loggingInterceptorProvider, gsonConverterFactoryProvider);
  }

  public static LiveScoreApiClientFactory newInstance(NetworkConnectivityInterceptor noNetworkInterceptor, b_2 loggingInterceptor, GsonConverterFactory gsonConverterFactory) {
    return new LiveScoreApiClientFactory(noNetworkInterceptor, loggingInterceptor, gsonConverterFactory);
  }
}

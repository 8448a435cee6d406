/*
 * Produces a LiveScoreApiService through Retrofit, combining the injected interceptors, the Gson
 * converter and a fixed base URL.
 */
package com.qualeren.keyboard.livescore.api.factory

import com.qualeren.keyboard.livescore.api.service.LiveScoreApiService
import app.core.NetworkConnectivityInterceptor
import lp.c0_2
import lp.d0_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import yp.b_2

class LiveScoreApiClientFactory (
    private val noNetworkInterceptor: NetworkConnectivityInterceptor,
    private val loggingInterceptor: b_2,
    private val gsonConverterFactory: GsonConverterFactory
) {
    /**
     * Each call builds a new builder, client and service, and nothing is cached; the connectivity
     * interceptor goes to a() before the logging one.
     */
    fun create(): LiveScoreApiService {
        val okHttpClientBuilder = c0_2().apply {
            a(noNetworkInterceptor)
            a(loggingInterceptor)
        }
        return Retrofit.Builder()
            .baseUrl(createUrl())
            .addConverterFactory(gsonConverterFactory)
            .client(d0_2(okHttpClientBuilder))
            .build().create(LiveScoreApiService::class.java)
    }

    /**
     * Retrofit requires a base URL that ends in a slash, and this one does.
     */
    private fun createUrl(): String {
        return "https://livescore.example/"
    }
}

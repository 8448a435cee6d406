package com.qualeren.sdk.sync.api

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit API of the full-sync objects: the client configs and the quick links, each fetched
 * from the object URL that the data ref points to.
 */
interface SyncDataApi {
    @GET
    fun fetchClientConfigs(@Url url: String): Call<List<ApiClientConfig>>

    @GET
    fun fetchQuickLinks(@Url url: String): Call<List<ApiQuickLink>>
}

package com.qualeren.sdk.sync.api

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface SyncService {
    /**
     * Gets metadata about a data ref.
     */
    @GET("refs/{ref}")
    fun getDataRef(
            @Path(value = "ref", encoded = true) ref: String
    ): Call<ApiDataRefResponse>

    /**
     * Gets a data object by its id, including the URL of its content.
     */
    @GET("objects/{id}")
    fun getObject(@Path("id") id: String): Call<ApiDataObjectResponse>

    /**
     * Streams the next-hash data from the `from` hash to the `to` hash,
     * limited by `maxRecords`.
     */
    @GET("next_hash/{from}/{to}")
    @Streaming
    fun getNextHashes(
            @Path("from") from: String,
            @Path("to") to: String,
            @Query("maxRecords") count: Int
    ): Call<ResponseBody>
}

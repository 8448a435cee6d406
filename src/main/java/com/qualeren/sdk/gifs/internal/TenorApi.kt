package com.qualeren.sdk.gifs.internal

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The online GIF service's v2 endpoints (built by ApiServiceProvider index 0). Each call returns
 * the raw JSON body; MochaGifsSdk reads the fields it needs from it.
 */
interface TenorApi {
    /** The featured categories: `{"tags": [{"searchterm", "path", "image", "name"}]}`. */
    @GET("v2/categories")
    suspend fun categories(
        @Query("key") key: String,
        @Query("country") country: String?,
        @Query("locale") locale: String?,
        @Query("type") type: String = "featured",
    ): ResponseBody

    /** GIFs matching [query]: `{"results": [...], "next": "..."}`. */
    @GET("v2/search")
    suspend fun search(
        @Query("key") key: String,
        @Query("q") query: String,
        @Query("country") country: String?,
        @Query("locale") locale: String?,
        @Query("limit") limit: Int,
        @Query("media_filter") mediaFilter: String,
    ): ResponseBody

    /** The currently featured GIFs, in the same shape as [search]. */
    @GET("v2/featured")
    suspend fun featured(
        @Query("key") key: String,
        @Query("country") country: String?,
        @Query("locale") locale: String?,
        @Query("limit") limit: Int,
        @Query("media_filter") mediaFilter: String,
    ): ResponseBody

    /** The GIFs with the given comma-separated ids, in the same shape as [search]. */
    @GET("v2/posts")
    suspend fun posts(
        @Query("key") key: String,
        @Query("ids") ids: String,
        @Query("media_filter") mediaFilter: String,
    ): ResponseBody

    /** Tells the service that the GIF [id] was shared, optionally for the search [query]. */
    @GET("v2/registershare")
    suspend fun registerShare(
        @Query("key") key: String,
        @Query("id") id: String,
        @Query("q") query: String?,
        @Query("country") country: String?,
        @Query("locale") locale: String?,
    ): ResponseBody
}

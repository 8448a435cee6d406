package com.qualeren.keyboard.miviLor.internal

import retrofit2.Response
import retrofit2.http.GET

/**
 * The social hub content API. Its base URL already names the filter and the campaign
 * (".../{include/..|exclude/..|all}/{campaignId}/"), so the content is read from the base itself.
 * The response is kept whole: MiviLorContentFetcher reads its Cache-Control header.
 */
interface MiviLorApiClient {
    @GET(".")
    suspend fun getContent(): Response<List<Item>>

    /** One feed item; which fields are set depends on its type (YouTube items carry youtube*). */
    data class Item(
        val type: String?,
        val created: String?,
        val text: String?,
        val imageUrl: String?,
        val url: String?,
        val youtubeId: String?,
        val youtubeTitle: String?,
        val youtubeThumbnails: List<Thumbnail>?
    )

    data class Thumbnail(
        val url: String?
    )
}

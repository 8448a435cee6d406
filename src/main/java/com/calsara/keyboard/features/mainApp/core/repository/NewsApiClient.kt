/*
 * Retrofit interface that fetches a list of news items; Gson maps each JSON object onto Item.
 */
package com.calsara.keyboard.features.mainApp.core.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApiClient
{
    // "." resolves to the base URL itself; a null limit drops the query parameter.
    @GET(".")
    fun fetchItems(
        @Query("limit") limit: Int?,
    ): Single<List<Item>>

    @Keep
    data class Item(
        @SerializedName(value = "created")
        val created: String,

        @SerializedName(value = "text")
        val text: String? = null,

        @SerializedName(value = "image_url")
        val imageUrl: String? = null,

        @SerializedName(value = "url")
        val url: String,
    )
}

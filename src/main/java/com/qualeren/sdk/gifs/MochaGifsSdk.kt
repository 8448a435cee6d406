package com.qualeren.sdk.gifs

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe

/**
 * GIFs from the online GIF service: categories, search, previews, the recent and shared GIFs, and
 * the sponsored GIF advert for a search term.
 */
interface MochaGifsSdk {
    suspend fun getCategories(): List<Pack>

    suspend fun getGifsForCategory(pack: Pack): List<Vibe>

    suspend fun getContentPreviewGifs(): List<Vibe>

    suspend fun search(query: String): List<Vibe>

    suspend fun getRecentGifs(): List<Vibe>

    suspend fun hasRecentGifs(): Boolean

    suspend fun addRecentGif(id: String)

    suspend fun registerGifShare(vibe: Vibe)

    /** The custom native advert for [query], or the failure to load one. */
    suspend fun getAd(query: String): Result<NativeCustomFormatAd>
}

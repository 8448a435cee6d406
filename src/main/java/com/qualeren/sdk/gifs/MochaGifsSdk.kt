package com.qualeren.sdk.gifs

import android.content.Context
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.gifs.internal.LocaleSources
import com.qualeren.sdk.gifs.internal.TenorAdLoader
import com.qualeren.sdk.gifs.internal.TenorApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * GIFs from the online GIF service: categories, search, previews, the recent and shared GIFs, and
 * the sponsored GIF advert for a search term. [key] is the service's API key; the country and
 * language sent with each request come from [localeSources]. Recent GIF ids are kept in the app's
 * shared preferences, newest first.
 */
class MochaGifsSdk(
    private val key: String,
    private val adLoader: TenorAdLoader,
    private val api: TenorApi,
    private val localeSources: LocaleSources,
) {
    /** The last search term, sent along when a GIF from its results is shared. */
    @Volatile
    private var lastQuery: String? = null

    private val country: String? get() = localeSources.countryLocale.value as String?

    private val language: String? get() = localeSources.languageLocale.value as String?

    private val recents by lazy {
        adLoader.context.getSharedPreferences(RECENTS_PREFS, Context.MODE_PRIVATE)
    }

    suspend fun getCategories(): List<Pack> = withContext(Dispatchers.IO) {
        val json = JSONObject(api.categories(key, country, language).use { it.string() })
        val tags = json.optJSONArray("tags") ?: JSONArray()
        (0 until tags.length()).mapNotNull { i ->
            val tag = tags.optJSONObject(i) ?: return@mapNotNull null
            val term = tag.optString("searchterm").ifBlank { tag.optString("name").trimStart('#') }
            if (term.isBlank()) {
                null
            } else {
                Pack(
                    id = term,
                    createdAt = 0L,
                    updatedAt = 0L,
                    featuredImageUrl = tag.optString("image").ifBlank { null },
                    name = tag.optString("name").trimStart('#').ifBlank { term },
                )
            }
        }
    }

    /** A category's GIFs are the search results for its search term. */
    suspend fun getGifsForCategory(pack: Pack): List<Vibe> = search(pack.id)

    suspend fun getContentPreviewGifs(): List<Vibe> = withContext(Dispatchers.IO) {
        parseResults(api.featured(key, country, language, PAGE_SIZE, MEDIA_FILTER).use { it.string() })
    }

    suspend fun search(query: String): List<Vibe> = withContext(Dispatchers.IO) {
        lastQuery = query
        parseResults(api.search(key, query, country, language, PAGE_SIZE, MEDIA_FILTER).use { it.string() })
    }

    suspend fun getRecentGifs(): List<Vibe> = withContext(Dispatchers.IO) {
        val ids = recentIds()
        if (ids.isEmpty()) {
            emptyList()
        } else {
            val byId = parseResults(api.posts(key, ids.joinToString(","), MEDIA_FILTER).use { it.string() })
                .associateBy { it.id }
            // Keeps the stored order (newest first), whatever order the service answers in.
            ids.mapNotNull { byId[it] }.mapIndexed { rank, vibe -> vibe.copy(rank = rank) }
        }
    }

    suspend fun hasRecentGifs(): Boolean = withContext(Dispatchers.IO) { recentIds().isNotEmpty() }

    suspend fun addRecentGif(id: String) {
        withContext(Dispatchers.IO) {
            val ids = listOf(id) + recentIds().filter { it != id }
            recents.edit().putString(RECENTS_KEY, ids.take(MAX_RECENTS).joinToString(",")).apply()
        }
    }

    suspend fun registerGifShare(vibe: Vibe) {
        withContext(Dispatchers.IO) {
            api.registerShare(key, vibe.id, lastQuery, country, language).close()
        }
    }

    /** The custom native advert for [query], or the failure to load one. */
    @JvmName("getAd_gIAlu_s")
    suspend fun getAd(query: String): Result<NativeCustomFormatAd> = runCatching {
        adLoader.searchAds(query) as NativeCustomFormatAd
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * [getAd] under a name Java can call ([getAd]'s own JVM name is mangled): the same outcome,
     * boxed as a [Result]. A null [query] asks for the advert of no query.
     */
    suspend fun getAdResult(query: String?): Any? = getAd(query ?: "")

    private fun recentIds(): List<String> =
        recents.getString(RECENTS_KEY, null).orEmpty().split(',').filter { it.isNotBlank() }

    /** Reads the `results` array of a search-shaped answer into GIF vibes, ranked by position. */
    private fun parseResults(body: String): List<Vibe> {
        val results = JSONObject(body).optJSONArray("results") ?: return emptyList()
        return (0 until results.length()).mapNotNull { i ->
            val item = results.optJSONObject(i) ?: return@mapNotNull null
            val id = item.optString("id").ifBlank { return@mapNotNull null }
            val formats = item.optJSONObject("media_formats") ?: JSONObject()
            val creatives = formats.keys().asSequence().mapNotNull { name ->
                val format = formats.optJSONObject(name) ?: return@mapNotNull null
                val url = format.optString("url").ifBlank { return@mapNotNull null }
                val dims = format.optJSONArray("dims")
                // Typed by MIME type, which the panel matches against what the editor accepts.
                Vibe.Creative(
                    url = url,
                    type = if (name.endsWith("gif")) "image/gif" else name,
                    width = dims?.optInt(0) ?: 0,
                    height = dims?.optInt(1) ?: 0,
                )
            }.toList()
            Vibe(
                id = id,
                type = Vibe.Type.GIF,
                createdAt = (item.optDouble("created", 0.0) * 1000).toLong(),
                name = item.optString("content_description").ifBlank { item.optString("title") }.ifBlank { null },
                thumbnail = formats.optJSONObject("tinygif")?.optString("url")?.ifBlank { null },
                featured = null,
                creatives = creatives,
                score = 0.0,
                rank = i,
            )
        }
    }

    private companion object {
        const val PAGE_SIZE = 50
        const val MAX_RECENTS = 50
        const val MEDIA_FILTER = "gif,tinygif"
        const val RECENTS_PREFS = "mocha_gifs_recents"
        const val RECENTS_KEY = "ids"
    }
}

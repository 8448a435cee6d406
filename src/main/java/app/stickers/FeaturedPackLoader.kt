package app.stickers

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe

/**
 * Loads a featured sticker pack
 */
class FeaturedPackLoader {

    /**
     * Returns the first sticker pack from the Mocha SDK whose featured image url is not blank, or null if there is none
     */
    suspend fun load(): StickersBanner? {
        // Only packs with a non-blank featured image URL qualify; the first match wins, and null
        // means no pack qualified.
        val type = Vibe.Type.STICKER
        return MochaSdk.Vibes().a(type).firstOrNull {
            it.featuredImageUrl?.isNotBlank() == true
        }?.let {
            StickersBanner(image = it.featuredImageUrl.orEmpty(), vibeId = it.id)
        }
    }

}

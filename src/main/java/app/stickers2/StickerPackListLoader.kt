/*
 * Builds a StickerPack for each sticker pack the SDK returns, holding up to five preview URLs and
 * the pack's full sticker count, then hands the whole list to the view model's callback in one
 * call.
 */
package app.stickers2

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe

class StickerPackListLoader(private val viewModel: StickerViewModel) {

    suspend fun load() {
        val packs = mutableListOf<StickerPack>()
        MochaSdk.Vibes().getPacks(Vibe.Type.STICKER)
            .map { sdkPack ->
                val id = sdkPack.id
                val vibes = MochaSdk.Vibes().getVibes(Vibe.Type.STICKER, id)
                // Vibes without a first creative URL are dropped, so a pack whose first five
                // stickers include two without one gets three previews.
                val previewUrls = vibes.take(5).mapNotNull { it.firstCreativeUrl }
                packs.add(StickerPack(id, sdkPack.name, ArrayList(previewUrls), vibes.size))
            }
        // With no callback set, the built list is discarded.
        viewModel.callback?.invoke(packs)
    }
}

package stickers

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe

/** Loads the sticker packs the SDK holds. */
object PacksLoader {
    /** The sticker packs, newest first, from the SDK's vibes. */
    suspend fun loadPacks(): List<Pack> = MochaSdk.Vibes().getPacks(Vibe.Type.STICKER)
}

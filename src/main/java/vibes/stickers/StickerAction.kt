package vibes.stickers

/**
 * What an intent asks of StickerPackDownloadService (extra "action"): download the packs named by
 * the "ids" extra, or broadcast the last download state again for a screen that just started
 * listening.
 */
enum class StickerAction {
    DownloadPacks,
    ResendStatus,
}

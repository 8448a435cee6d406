package app.stickers;

/**
 * The keyboard's sticker graph: the handle the sticker parts (the pack download service, the
 * sticker panel and its presenter) are built from. The SDK component creates it
 * (TriggerDao.createHelper, an app.helper.Helper over the application context).
 */
public interface StickerComponent {
    /** The context the sticker parts load and store packs with. */
    android.content.Context getContext();
}

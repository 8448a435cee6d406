package app.stickers;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The app's sticker events: whoever changes the sticker packs posts here, and every registered
 * listener (a Function0, such as a sticker view model's reload) runs, in registration order.
 */
public final class StickerEvents {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    /** The sticker packs changed: runs every listener. */
    public final void post() {
        for (Object listener : listeners) {
            ((Function0<?>) listener).invoke();
        }
    }
}

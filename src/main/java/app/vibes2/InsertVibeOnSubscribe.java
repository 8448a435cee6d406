/*
 * Runs one vibe insertion when a Completable built on it is subscribed: it bumps a per-type
 * analytics counter, inserts the creative through VibeInserter, passes a RegisterGifShareCall with
 * the inserter's mainScope to a helper for GIF vibes, then completes. Any throwable raised inside
 * the try, an unsupported type included, reaches the emitter through onError instead of escaping
 * subscribe.
 */
package app.vibes2;

import android.net.Uri;

import androidx.datastore.preferences.protobuf.s1_2;

import app.analytics.KeyboardAnalytics;
import app.util.Intrinsics;
import app.vibe2.VibeCapability;

import com.qualeren.sdk.Vibe;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class InsertVibeOnSubscribe implements CompletableOnSubscribe {
    public final VibeInserter inserter;
    public final Vibe.Type vibeType;
    public final VibeCapability capability;
    public final MediaViewInfo vibe;
    public final Uri uri;

    public InsertVibeOnSubscribe(VibeInserter vibeInserter, Vibe.Type type, VibeCapability vibeCapability, MediaViewInfo vibe, Uri uri) {
        this.inserter = vibeInserter;
        this.vibeType = type;
        this.capability = vibeCapability;
        this.vibe = vibe;
        this.uri = uri;
    }

    @Override

    public final void subscribe(CompletableEmitter emitter) {
        VibeInserter inserter = this.inserter;
        Intrinsics.checkNotNullParameter(inserter, "this$0");
        Vibe.Type vibeType = this.vibeType;
        Intrinsics.checkNotNullParameter(vibeType, "$vibeType");
        VibeCapability capability = this.capability;
        Intrinsics.checkNotNullParameter(capability, "$capability");
        MediaViewInfo vibe = this.vibe;
        Intrinsics.checkNotNullParameter(vibe, "$vibe");
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        Intrinsics.checkNotNullParameter(emitter, "it");
        try {
            KeyboardAnalytics analytics = inserter.keyboardAnalytics;
            String counterName;
            // Only sticker, GIF and wallpaper types have a counter; any other type throws, and
            // because the switch sits inside the try that ends as onError.
            switch (vibeType) {
                case STICKER:
                    counterName = "sticker_inserted_count";
                    break;
                case GIF:
                    counterName = "gifs_inserted_count";
                    break;
                case WALLPAPER:
                    counterName = "wallpaper_inserted_count";
                    break;
                default:
                    throw new s1_2(0, 0);
            }
            // The counter is bumped before insertion, so it still counts when the insert later
            // fails.
            analytics.incrementCounter(counterName);
            Vibe.Creative format = vibe.getFormat();
            Intrinsics.checkNotNullParameter(format, "format");
            // Direct content insertion is attempted only when the capability's editor MIME types
            // contain the creative's type; insertCreative deletes the file at uri whatever
            // happens, so a second subscription finds it gone.
            VibeInserter.insertCreative(inserter, capability.editorMimeTypes.contains(format.getType()), uri, vibe.getFormat());
            if (vibe.getVibe().getType().isGif()) {
                com.bumptech.glide.d_2.L0(inserter.mainScope, null, 0, new RegisterGifShareCall(vibe), 3);
            }
            emitter.onComplete();
        } catch (Throwable error) {
            emitter.onError(error);
        }
    }
}

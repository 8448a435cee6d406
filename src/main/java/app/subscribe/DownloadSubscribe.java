package app.subscribe;

import android.content.Context;

import app.stickers.StickerComponent;
import app.vibes2.VibeDownloader;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.Vibe;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Downloads one pack for a subscriber: reads the pack's vibes of the given type from the SDK,
 * stores each one's creatives under the pack's folder (VibeDownloader), and emits the share done
 * (0 to 1, as a Float) after each vibe, then completes. It blocks the subscribing thread, so
 * subscribe it on an io scheduler; any failure goes to onError. The keyboard uses kind 7 only.
 */
public final class DownloadSubscribe implements ObservableOnSubscribe<Float> {
    public final int kind;
    public final StickerComponent component;
    public final String packId;
    public final Vibe.Type type;

    public DownloadSubscribe(int kind, StickerComponent component, String packId, Vibe.Type type) {
        this.kind = kind;
        this.component = component;
        this.packId = packId;
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter<Float> emitter) throws Exception {
        Context context = component.getContext();
        List<Vibe> vibes = (List<Vibe>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MochaSdk.Vibes().getVibes(type, packId, continuation));
        VibeDownloader downloader = new VibeDownloader(context);
        int total = vibes.size();
        int done = 0;
        for (Vibe vibe : vibes) {
            if (emitter.isDisposed()) {
                return;
            }
            downloader.downloadVibe(vibe, packId);
            done++;
            emitter.onNext(Float.valueOf(done / (float) total));
        }
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}

/*
 * Builds, for a pack id, an Observable from DownloadSubscribe with the service's component, that
 * id and the sticker type, and attaches reporting steps. Progress values become Downloading
 * broadcasts. Errors are logged and broadcast. Termination removes the id from the pending ids,
 * and completion broadcasts Downloaded. Failures are then retried on RetryPolicy.RETRY_SCHEDULE.
 */
package vibes.stickers;

import kotlin.jvm.functions.Function1;
import app.emoji.CallbackConsumer;
import kotlin.jvm.internal.Lambda;
import app.stickers.StickerComponent;
import app.subscribe.DownloadSubscribe;
import app.wiring.MappingFunction;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService;
import com.qualeren.sdk.Vibe;

import io.reactivex.Observable;

public final class PackDownloader extends Lambda implements Function1 {

    public final StickerPackDownloadService service;

    public PackDownloader(StickerPackDownloadService service) {
        super(1);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        String packId = (String) obj;
        StickerPackDownloadService service = this.service;
        StickerComponent repository = service.component;
        Vibe.Type type = Vibe.Type.STICKER;
        Observable observable = Observable.create(new DownloadSubscribe(7, repository, packId, type));
        Observable withProgress = observable.doOnNext(new CallbackConsumer(6, new DownloadProgressHandler(service, packId, 0)));
        Observable withStatus = withProgress.doOnError(new CallbackConsumer(7, new DownloadProgressHandler(service, packId, 1)))
                .doOnTerminate(new DownloadAction(0, service, packId))
                .doOnComplete(new DownloadAction(1, service, packId));
        // The callbacks above sit upstream of retryWhen, so they run on every attempt: each failed
        // attempt broadcasts a DownloadError and removes the id from pending even when a retry
        // follows.
        return withStatus.retryWhen(new MappingFunction(8, RetryPolicy.RETRY_SCHEDULE));
    }
}

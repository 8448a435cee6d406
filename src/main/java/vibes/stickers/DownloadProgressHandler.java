/*
 * Turns one pack download's progress values and errors into download states that the service
 * broadcasts. PackDownloader builds two instances per pack, one as the download's doOnNext step
 * and one as its doOnError step.
 */
package vibes.stickers;

import kotlin.jvm.functions.Function1;
import app.core.CrashReportingLogger;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/**
 * caseId 0 handles progress values and any other caseId handles errors. Both broadcast a state for
 * packId and return Unit.
 */
public final class DownloadProgressHandler extends Lambda implements Function1 {

    public final int caseId;

    public final StickerPackDownloadService service;

    public final String packId;

    public DownloadProgressHandler(StickerPackDownloadService service, String packId, int caseId) {
        // Arity 1, matching the single argument that invoke takes.
        super(1);
        this.caseId = caseId;
        this.service = service;
        this.packId = packId;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        StickerPackDownloadService service = this.service;
        String packId = this.packId;
        switch (this.caseId) {
            case 0: {
                Float progress = (Float) obj;
                // Unboxing a null progress value throws NullPointerException.
                float floatValue = progress;
                service.broadcastStatus(new Downloading(floatValue, packId));
                return result;
            }
            default: {
                Throwable error = (Throwable) obj;
                CrashReportingLogger.logError(error);
                service.broadcastStatus(new DownloadError(packId, error));
                // With no status receiver set, the failure string's resource id goes to
                // statusSubject, the same fallback DownloadAction uses for success.
                if (StickerPackDownloadService.statusReceiver == null) {
                    StickerPackDownloadService.statusSubject.onNext(Integer.valueOf(R.string.mocha_vibes_stickers_download_failed));
                }
                return result;
            }
        }
    }
}

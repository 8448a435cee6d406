/*
 * Runs one of three completion steps chosen by caseId, casting target and argument to the types
 * that case needs. Case 0 drops a pack id from the download service's pending ids. Case 1
 * announces a finished pack. Any other value releases one subscriber of a shared counter and
 * unregisters the network callback when the count reaches zero. PackDownloader wires cases 0 and 1
 * to a download's terminate and complete events.
 */
package vibes.stickers;

import app.core.NetworkChangeSource;
import app.network.NetworkMonitor;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import io.reactivex.functions.Action;

import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadAction implements Action {

    public final int caseId;

    public final Object target;

    public final Object argument;

    /**
     * The caseId decides how run casts target and argument, so objects of other types throw
     * ClassCastException there.
     */
    public DownloadAction(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                StickerPackDownloadService stickerPackDownloadService = (StickerPackDownloadService) target;
                String packId = (String) argument;
                stickerPackDownloadService.getPendingIds().remove(packId);
                return;
            }
            case 1: {
                StickerPackDownloadService stickerPackDownloadService = (StickerPackDownloadService) target;
                String packId = (String) argument;
                stickerPackDownloadService.broadcastStatus(new Downloaded(packId));
                // With no status receiver set, the success string's resource id goes to
                // statusSubject instead, so its subscribers, such as DownloadLifecycleObserver,
                // still receive it.
                if (StickerPackDownloadService.statusReceiver == null) {
                    StickerPackDownloadService.statusSubject.onNext(Integer.valueOf(R.string.mocha_vibes_stickers_download_success));
                }
                return;
            }
            default: {
                AtomicInteger subscribers = (AtomicInteger) target;
                NetworkChangeSource trackable = (NetworkChangeSource) argument;
                // Stop listening for network changes once the last subscriber is gone.
                if (subscribers.decrementAndGet() == 0) {
                    NetworkMonitor networkMonitor = (NetworkMonitor) trackable;
                    networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback);
                }
                return;
            }
        }
    }
}

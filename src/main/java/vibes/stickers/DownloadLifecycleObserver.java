/*
 * Keeps a subscription to the download service's status messages alive only between the lifecycle
 * owner's start and stop. onStart subscribes to statusSubject and hands each value, such as a
 * success or failure string resource id, to the callback. onStop disposes the subscription, and
 * the other lifecycle callbacks do nothing.
 */
package vibes.stickers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import app.emoji.CallbackConsumer;
import app.messages.StatusMessageCallback;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class DownloadLifecycleObserver implements DefaultLifecycleObserver {
    @NotNull
    public final Function1 callback;
    /**
     * Null until the first onStart, which onStop checks for; each later onStart replaces it.
     */
    public Disposable subscription;

    public DownloadLifecycleObserver(@NotNull StatusMessageCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NotNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NotNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        this.subscription = StickerPackDownloadService.statusSubject.subscribe(new CallbackConsumer(5, this.callback));
    }

    @Override
    public void onStop(@NotNull LifecycleOwner owner) {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

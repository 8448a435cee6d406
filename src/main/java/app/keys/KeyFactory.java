package app.keys;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdSize;

import java.util.concurrent.Executors;

import inject.ContextHolder;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The SDK graph's numbered module bindings that need nothing from the graph (ModuleKeys 19 to 27,
 * AdSizes 28 and 29, ThreadPools 30 and 31: the lifecycle follower and the request executor): each get() builds the value of its kind; the graph
 * wraps them in Providers.singleton where one shared value is wanted.
 */
public final class KeyFactory implements ContextHolder {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 19:
                // The main-thread handler the analytics and network observer post to.
                return new Handler(Looper.getMainLooper());
            case 22:
                // The dispatcher the theme source and its readers do their disk and network work on.
                return Dispatchers.getIO();
            case 24:
                // The theme repository's main scope (its sync-status observer and its listeners' calls
                // run on the main thread): a failed child does not cancel the others.
                return CoroutineScopeKt.MainScope();
            case 28:
                return AdSize.BANNER;
            case 29:
                return new AdSize(300, 250);
            case 30:
                // The process lifecycle follower the analytics take.
                return new app.device2.InfoItemData();
            case 31:
                return Executors.newCachedThreadPool();
            default:
                throw new IllegalStateException("No module binding for key " + kind);
        }
    }
}

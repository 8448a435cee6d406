/*
 * Coroutine that preloads an AdVideoPlayer's media URL into the PlayerPool cache, then reports the
 * ad as loaded. create copies the player into a new instance and stores the scope, and invoke runs
 * create followed by invokeSuspend, which finishes without suspending. Failures while caching
 * never stop the run: they are caught, logged unless they are InterruptedIOException, and the
 * onLoaded callbacks still follow.
 */
package ads.player;

import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;
import app.util.Intrinsics;
import cache.CacheProvider;
import cache.CacheWriter;
import cache.CachedSource;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import mq.a_2;
import kotlin.coroutines.Continuation;
import functions.CoroutineSupplier;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import nl.l_2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import upstream.DataSpec;

public final class PreloadCoroutine extends SuspendLambda implements CoroutineSupplier {
    public Object scope;
    public final AdVideoPlayer player;

    public PreloadCoroutine(AdVideoPlayer adVideoPlayer, Continuation continuation) {
        super(2, continuation);
        this.player = adVideoPlayer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PreloadCoroutine preloadCoroutine = new PreloadCoroutine(this.player, continuation);
        preloadCoroutine.scope = value;
        return preloadCoroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((PreloadCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AdVideoPlayer adVideoPlayer = this.player;
        PlayerProvider registry = adVideoPlayer.registry;
        String url = adVideoPlayer.getMediaInfo().getUrl();
        Intrinsics.checkExpressionValueIsNotNull(url, "mediaInfo.url");
        ((PlayerPool) registry).getClass();
        Object outcome;
        try {
            // Writes the media into the cache ahead of playback
            CachedSource cachedSource = ((CacheProvider) PlayerPool.cacheLazy.getValue()).createDataSource();
            Map map = Collections.emptyMap();
            Uri uri = Uri.parse(url);
            // A null parse result aborts with IllegalStateException, which the catch below turns
            // into the outcome.
            if (uri == null) {
                throw new IllegalStateException("The uri must be set.");
            }
            DataSpec dataSpec = new DataSpec(uri, 0L, 1, null, map, 0L, -1L, null, 4, null);
            new CacheWriter(cachedSource, dataSpec).cache();
            outcome = unit;
        } catch (Throwable failure) {
            // Any Throwable, including the IllegalStateException above, becomes the outcome
            // instead of propagating.
            outcome = com.bumptech.glide.d_2.U(failure);
        }
        Throwable error = l_2.a(outcome);
        // An InterruptedIOException passes silently; any other error logs the message, and both
        // fall through to the callbacks.
        if (!(error == null || (error instanceof InterruptedIOException))) {
            a_2.a("Unable to preload video");
        }
        // Callbacks fire only when the scope check passes and pendingLoad is still set; clearing
        // it afterwards means a repeat run notifies no one.
        if (androidx.work.h0_2.m0(coroutineScope) && adVideoPlayer.pendingLoad) {
            for (VideoAdPlayer.VideoAdPlayerCallback callback : (List<VideoAdPlayer.VideoAdPlayerCallback>) adVideoPlayer.callbacks) {
                callback.onLoaded(adVideoPlayer.getMediaInfo());
            }
            adVideoPlayer.pendingLoad = false;
        }
        return unit;
    }
}

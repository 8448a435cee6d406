/*
 * Pool of players shared by video ads, which also acts as ComponentCallbacks2 so that memory
 * pressure empties it. releasePlayer offers a finished player to the pool channel and releases it
 * directly if the offer fails; onLowMemory and onTrimMemory take out any pooled player, release
 * it, then cancel the channel.
 */
package ads.player;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import app.util.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelResult;
import channels.Failed;
import concurrent.ChannelUtils;
import exoplayer.Player;
import exoplayer.PlayerBase;
import kotlin.Lazy;

public final class PlayerPool implements PlayerProvider, ComponentCallbacks2 {
    public static final PlayerPool INSTANCE = new PlayerPool();
    public static final PlayerFactory factory = PlayerFactory.INSTANCE;
    /**
     * The cache and loader are created on first use; PreloadCoroutine writes media through the
     * cache.
     */
    public static final Lazy cacheLazy = new nl.n_2(Initializer.CACHE);
    public static final Lazy loaderLazy = new nl.n_2(Initializer.LOADER);
    /**
     * Built with capacity 1, BufferOverflow.DROP_LATEST and ReleaseHandler, whose invoke releases
     * the player it is given.
     */
    public static final Channel pool = androidx.work.h0_2.a(1, BufferOverflow.DROP_LATEST, ReleaseHandler.INSTANCE);

    public final void releasePlayer(Player player) {
        Object trySend = ChannelUtils.trySend(pool, player);
        if (trySend instanceof Failed) {
            ChannelResult.exceptionOrNull(trySend);
            player.release();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkParameterNotNull(configuration, "newConfig");
    }

    @Override
    public final void onLowMemory() {
        // Releases the pooled player, then cancels the pool
        Channel channel = pool;
        try {
            Object next = ChannelUtils.tryReceive(channel);
            // A Failed result yields null, and nothing is released.
            PlayerBase player = (Player) (next instanceof Failed ? null : next);
            if (player != null) {
                player.release();
            }
        } catch (Throwable failure) {
            try {
                throw failure;
            } finally {
                ChannelUtils.cancelConsumed(channel, failure);
            }
        }
        ChannelUtils.cancelConsumed(channel, null);
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level, however mild, empties the pool.
        onLowMemory();
    }
}

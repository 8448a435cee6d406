package ads.player;

import android.content.Context;

import exoplayer.Player;

/**
 * Where an ad video player gets its player and gives it back when done (PlayerPool, which keeps
 * one idle player for reuse).
 */
public interface PlayerProvider {
    /** Takes the player back; the provider keeps it for reuse or releases it. */
    void releasePlayer(Player player);

    /** A fresh player from PlayerFactory, built on the application context. */
    default Player newPlayer(Context context) {
        return (Player) PlayerFactory.INSTANCE.invoke(context, PlayerPool.loaderLazy.getValue());
    }
}

// Stand-in for ExoPlayer's ExoPlayerImpl (com.google.android.exoplayer2, 2.15), which no registry
// here serves: the player whose listeners hear its events.
package app.player;

import exoplayer.Player;

public final class PlayerController {
    public final Player player;

    public PlayerController(Player player) {
        this.player = player;
    }
}

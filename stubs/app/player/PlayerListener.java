// Stand-in for ExoPlayer's Player.Listener (com.google.android.exoplayer2.Player, 2.15), which no
// registry here serves: told of the events a player raised together.
package app.player;

import app.media.PlayerEvents;

import exoplayer.Player;

public interface PlayerListener {
    void onEvents(Player player, PlayerEvents events);
}

// Stand-in for ExoPlayer's Player.Events (com.google.android.exoplayer2.Player, 2.15), which no
// registry here serves: the event flags raised together on a player.
package app.media;

import app.events.EventFlags;

public final class PlayerEvents {
    public final EventFlags flags;

    public PlayerEvents(EventFlags flags) {
        this.flags = flags;
    }

    public boolean contains(int event) {
        return flags.contains(event);
    }
}

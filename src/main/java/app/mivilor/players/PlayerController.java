package app.mivilor.players;

import android.view.View;

import app.mivilor.FeedItem;

/**
 * A video player shown in the social hub's playback card: its view, the call that plays an item,
 * and the calls that pause it (stop), clear it (reset) and record whether its view sits in the
 * card (setAttached).
 */
public interface PlayerController {
    /** Shows the feed item in the player, creating the player's view on first use. */
    void play(FeedItem item);

    /** The player's view, or null before the player has been created. */
    View getView();

    /** Clears what the player shows; with clearView the page is emptied as well. */
    void reset(boolean clearView);

    /** Stops playback. */
    void stop();

    /** Whether the player's view is attached to the playback card. */
    void setAttached(boolean attached);
}

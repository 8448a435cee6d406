package app.mivilor.players;

import android.content.Context;

/** Plays the Twitch videos of the social hub feed: their page in the hub's web view. */
public final class TwitchController extends WebPlayerController {

    public TwitchController(Context context) {
        super(context);
    }
}

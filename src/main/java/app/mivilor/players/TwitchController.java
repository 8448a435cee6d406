package app.mivilor.players;

import android.content.Context;
import android.net.Uri;

/** Plays Twitch videos of the social hub feed in the Twitch embed player. */
public final class TwitchController extends WebPlayerController {

    public TwitchController(Context context) {
        super(context);
    }

    @Override
    protected String embedUrl(String videoId) {
        return "https://player.twitch.tv/?video=" + Uri.encode(videoId) + "&parent=" + Uri.encode(context.getPackageName()) + "&autoplay=true";
    }

    @Override
    protected String embedHost() {
        return "twitch.tv";
    }
}

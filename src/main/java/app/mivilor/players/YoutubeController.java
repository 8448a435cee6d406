package app.mivilor.players;

import android.content.Context;
import android.net.Uri;

/** Plays YouTube videos of the social hub feed in the YouTube embed player. */
public final class YoutubeController extends WebPlayerController {

    public YoutubeController(Context context) {
        super(context);
    }

    @Override
    protected String embedUrl(String videoId) {
        return "https://www.youtube.com/embed/" + Uri.encode(videoId) + "?autoplay=1&playsinline=1";
    }

    @Override
    protected String embedHost() {
        return "youtube.com";
    }
}

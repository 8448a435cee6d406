package app.mivilor.players;

import android.content.Context;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.factory.LazyProvider;
import app.mivilor.FeedItem;
import hubviews.HubYouTubeSource;
import kotlin.jvm.functions.Function1;

/**
 * Plays the YouTube videos of the social hub feed in the hub's YouTube player view (LazyProvider
 * kind 17), created on first use; commands wait until the player is ready.
 */
public final class YoutubeController implements PlayerController, HubYouTubeSource {
    public final Context context;
    /** Receives the URL of a link tapped in the player; set by the presenter on each bind. */
    public Function1 callback;
    public boolean attached;
    private YouTubePlayerView playerView;

    public YoutubeController(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Function1 getCallback() {
        return callback;
    }

    @Override
    public void play(FeedItem item) {
        if (playerView == null) {
            playerView = (YouTubePlayerView) new LazyProvider(this, 17).invoke();
        }
        playerView.getYouTubePlayerWhenReady(player -> player.loadVideo(item.youtubeVideoId, 0f));
    }

    @Override
    public View getView() {
        return playerView;
    }

    @Override
    public void reset(boolean clearView) {
        // The player keeps its page (the library's player); stop pauses the video.
    }

    @Override
    public void stop() {
        if (playerView != null) {
            playerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
        }
    }

    @Override
    public void setAttached(boolean attached) {
        this.attached = attached;
    }
}

/*
 * Declares the YouTube player library's listener callbacks again under this app's own interface,
 * so listeners can be typed against it. AbstractPlayerListener implements it with empty bodies.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * The YouTube player library's listener: every callback takes the YouTubePlayer as its first
 * argument. AbstractPlayerListener supplies empty versions of all of them.
 */
public interface PlayerListener extends YouTubePlayerListener {
    void onApiChange(YouTubePlayer youTubePlayer);

    /**
     * The float is the player's current position in seconds.
     */
    void onCurrentSecond(YouTubePlayer youTubePlayer, float f);

    void onError(YouTubePlayer youTubePlayer, PlayerError playerError);

    void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality);

    void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlaybackRate playbackRate);

    void onReady(YouTubePlayer youTubePlayer);

    void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState);

    /**
     * The float is the video's length in seconds.
     */
    void onVideoDuration(YouTubePlayer youTubePlayer, float f);

    void onVideoId(YouTubePlayer youTubePlayer, String str);

    /**
     * The float is the part of the video loaded so far, from 0 to 1.
     */
    void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float f);
}

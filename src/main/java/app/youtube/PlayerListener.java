package app.youtube;

import player.PlaybackQuality;
import player.PlaybackRate;
import player.PlayerApiChange;
import player.PlayerError;
import player.YouTubePlayer;

/**
 * Every callback takes the YouTubePlayer as its first argument. AbstractPlayerListener supplies
 * empty versions of all of them.
 */
public interface PlayerListener {
    void onApiChange(YouTubePlayer youTubePlayer, PlayerApiChange playerApiChange);

    void onCurrentSecond(YouTubePlayer youTubePlayer, float f);

    void onError(YouTubePlayer youTubePlayer, PlayerError playerError);

    void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality);

    void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlaybackRate playbackRate);

    void onReady(YouTubePlayer youTubePlayer);

    void onStateChange(YouTubePlayer youTubePlayer);

    void onVideoDuration(YouTubePlayer youTubePlayer, float f);

    void onVideoId(YouTubePlayer youTubePlayer, String str);

    void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float f);
}

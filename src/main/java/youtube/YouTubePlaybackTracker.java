/*
 * Records player callbacks in public fields: the video id, the current second, a playing flag
 * driven by player state, and a playback quality that is kept only when it equals HTML_5_PLAYER.
 */
package youtube;

import app.util.h_2;

import rj.c_2;
import rj.d_2;
import rj.e_2;

public final class YouTubePlaybackTracker extends sj.a_2 {
    public boolean isReady;
    public boolean isPlaying;
    public c_2 playbackQuality;
    public String videoId;
    public float currentSecond;

    @Override
    public void a(e_2 youTubePlayer,
                  c_2 playbackQuality) {
        h_2.i(youTubePlayer, "youTubePlayer");
        // Any other quality value is ignored, so the field stays at its default null until
        // HTML_5_PLAYER is reported.
        if (playbackQuality == c_2.HTML_5_PLAYER)
            this.playbackQuality = playbackQuality;
    }

    @Override
    public void b(e_2 youTubePlayer, String s) {
        h_2.i(youTubePlayer, "youTubePlayer");
        videoId = s;
    }

    @Override
    public void f(e_2 youTubePlayer, float v) {
        h_2.i(youTubePlayer, "youTubePlayer");
        currentSecond = v;
    }

    @Override
    public void j(e_2 youTubePlayer, d_2 playerState) {
        h_2.i(youTubePlayer, "youTubePlayer");
        // State ordinal 3 sets isPlaying, ordinals 2 and 4 clear it, and any other state leaves
        // the flag unchanged.
        switch (playerState.ordinal()) {
            case 3:
                isPlaying = true;
                break;
            case 2:
            case 4:
                isPlaying = false;
        }
    }
}

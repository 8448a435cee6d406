// Stand-in for ExoPlayer's Player interface (com.google.android.exoplayer2.Player, 2.15), which no
// registry here serves: the playback calls the ad video player makes, its states and its listener.
package exoplayer;

import android.net.Uri;
import android.view.Surface;

public interface PlayerBase {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Told about state changes, playing/paused changes and errors, on the main thread. */
    interface Listener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(Exception error) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Replaces the media with the one at uri; prepare loads it. */
    void setMediaUri(Uri uri);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    boolean isPlaying();

    void stop();

    void setVideoSurface(Surface surface);

    /** Position and duration in milliseconds; the duration is -1 while unknown. */
    long getCurrentPosition();

    long getDuration();

    /** Volume from 0 to 1. */
    void setVolume(float volume);

    float getVolume();

    /** Frees the player; it cannot be used afterwards. */
    void release();
}

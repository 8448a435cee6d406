// Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2.SimpleExoPlayer, 2.15),
// which no registry here serves. It plays one media item through android.media.MediaPlayer and
// reports ExoPlayer's states (idle, buffering, ready, ended) to its listeners on the main thread.
package exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Media is set by setMediaUri, loaded by prepare and started by setPlayWhenReady, whose flag the
 * prepared callback also honours; every reset drops the MediaPlayer and clears prepared, and
 * setState posts a change only when the state differs.
 */
public class ExoPlayer implements Player {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private MediaPlayer mediaPlayer;
    private Uri uri;
    private Surface surface;
    private int state = STATE_IDLE;
    private boolean prepared;
    private boolean playWhenReady;
    private float volume = 1f;

    public ExoPlayer(PlayerBuilder builder) {
        this.context = builder.context;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaUri(Uri uri) {
        this.uri = uri;
        resetMediaPlayer();
        setState(STATE_IDLE);
    }

    @Override
    public void prepare() {
        // Only an idle player with media loads; a second call while loading or ready does nothing.
        if (uri == null || state != STATE_IDLE) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.setVolume(volume, volume);
            setState(STATE_READY);
            if (playWhenReady) {
                mp.start();
                notifyPlaying(true);
            }
        });
        player.setOnCompletionListener(mp -> {
            notifyPlaying(false);
            setState(STATE_ENDED);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Exception error = new IOException("MediaPlayer error " + what + ", " + extra);
            mainHandler.post(() -> {
                for (Listener listener : listeners) {
                    listener.onPlayerError(error);
                }
            });
            resetMediaPlayer();
            setState(STATE_IDLE);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setState(STATE_READY);
            }
            return false;
        });
        try {
            player.setDataSource(context, uri);
            if (surface != null) {
                player.setSurface(surface);
            }
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            resetMediaPlayer();
            setState(STATE_IDLE);
            // A failure to start loading reaches listeners at once on the calling thread, not
            // posted to the main thread as the library does.
            for (Listener listener : listeners) {
                listener.onPlayerError(e);
            }
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        MediaPlayer player = mediaPlayer;
        if (player == null || !prepared || state == STATE_ENDED) {
            return;
        }
        if (playWhenReady && !player.isPlaying()) {
            player.start();
            notifyPlaying(true);
        } else if (!playWhenReady && player.isPlaying()) {
            player.pause();
            notifyPlaying(false);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        MediaPlayer player = mediaPlayer;
        return player != null && prepared && player.isPlaying();
    }

    @Override
    public void stop() {
        playWhenReady = false;
        boolean wasPlaying = isPlaying();
        resetMediaPlayer();
        if (wasPlaying) {
            notifyPlaying(false);
        }
        setState(STATE_IDLE);
    }

    @Override
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public long getCurrentPosition() {
        MediaPlayer player = mediaPlayer;
        return player != null && prepared ? player.getCurrentPosition() : 0L;
    }

    @Override
    public long getDuration() {
        MediaPlayer player = mediaPlayer;
        if (player == null || !prepared) {
            // While the duration is unknown this stub returns -1, where the library returns
            // C.TIME_UNSET.
            return -1L;
        }
        int duration = player.getDuration();
        return duration < 0 ? -1L : duration;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared) {
            player.setVolume(this.volume, this.volume);
        }
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void release() {
        resetMediaPlayer();
        listeners.clear();
        uri = null;
        surface = null;
        state = STATE_IDLE;
    }

    private void resetMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (player != null) {
            player.release();
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        mainHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        });
    }

    private void notifyPlaying(boolean playing) {
        mainHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        });
    }
}

package events;

import android.os.Handler;

import sink.AudioSinkListener;

/**
 * Delivers a player component's events to its listener on the listener's handler (as ExoPlayer's
 * renderer event dispatchers). Without a handler nothing is delivered.
 */
public final class EventDispatcher {
    public final Handler handler;
    public final AudioSinkListener listener;

    public EventDispatcher(Handler handler, AudioSinkListener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}

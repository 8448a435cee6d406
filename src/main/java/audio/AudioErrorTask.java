package audio;

import events.EventDispatcher;

/** Tells the dispatcher's listener of an audio output error; posted to the listener's handler. */
public final class AudioErrorTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioErrorTask(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.reportAudioError(error);
        }
    }
}

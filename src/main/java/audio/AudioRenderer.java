package audio;

import events.EventDispatcher;

/** The audio renderer's part the audio output reports to: its event dispatcher. */
public class AudioRenderer {
    public final EventDispatcher eventDispatcher;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}

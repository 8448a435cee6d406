package app.video;

/** A video renderer's event dispatcher: events is the listener its events go to. */
public final class VideoRelay {
    public final VideoEvents events;

    public VideoRelay(VideoEvents events) {
        this.events = events;
    }
}

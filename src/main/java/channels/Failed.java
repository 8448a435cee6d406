package channels;

/**
 * The outcome of a channel send or receive that did not go through (kotlinx's failed
 * ChannelResult, as a plain object Java can test with instanceof). cause says why; it is null when
 * the channel was only full or empty.
 */
public class Failed {
    public final Throwable cause;

    public Failed(Throwable cause) {
        this.cause = cause;
    }
}

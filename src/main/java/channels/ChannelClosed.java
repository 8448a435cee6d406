package channels;

/** A channel operation's result when the channel is closed; cause is the close cause, or null. */
public final class ChannelClosed extends Failed {
    public ChannelClosed(Throwable cause) {
        super(cause);
    }
}

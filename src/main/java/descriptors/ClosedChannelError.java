package descriptors;

/** Sending to a channel that was closed without a cause (kotlinx's ClosedSendChannelException). */
public final class ClosedChannelError extends IllegalStateException {
    public final int kind;

    public ClosedChannelError(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}

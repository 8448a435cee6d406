package channels;

/** Reads the outcome of a channel operation as ChannelUtils returns it. */
public final class ChannelResult {
    private ChannelResult() {
    }

    /** The cause of a Failed outcome; null for a successful one or a failure without a cause. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failed ? ((Failed) result).cause : null;
    }
}

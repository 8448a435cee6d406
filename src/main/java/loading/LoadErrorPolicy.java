package loading;

/** The media player's default policy for retrying failed loads (minimum retry count and backoff). */
public final class LoadErrorPolicy {
    /** How many times a failed load is retried before its error is reported. */
    public final int minimumLoadableRetryCount = 3;
}

package backoff;

/** A retry backoff: the bounds (in seconds) the delay between retries stays within. */
public final class BackoffPolicy {
    public final long minDelay;
    public final long maxDelay;

    private BackoffPolicy(long minDelay, long maxDelay) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }

    public static BackoffPolicy of(long minDelay, long maxDelay) {
        if (minDelay < 0 || maxDelay < minDelay) {
            throw new IllegalArgumentException("Invalid backoff: " + minDelay + ".." + maxDelay);
        }
        return new BackoffPolicy(minDelay, maxDelay);
    }
}

package retry;

/** How many times a failed request is tried again before its error is reported. */
public final class RetryPolicy {
    public final int maxRetries;

    public RetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}

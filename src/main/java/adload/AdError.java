package adload;

/** A failed ad request or ad display: an error code (the kind of failure), a message and the cause. */
public class AdError extends Exception {
    /** The kind of failure, e.g. 3 for a failed bid request, 4 for a video that did not load. */
    public final int errorType;

    public AdError(int errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    public final int getErrorType() {
        return errorType;
    }
}

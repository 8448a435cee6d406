package crash;

import java.util.List;

/**
 * Stand-in for Firebase Crashlytics' report of an exception: its type, message, stack frames, the
 * exception that caused it and how many causes were left out.
 */
public final class ExceptionReport {
    public final String type;
    public final String reason;
    public final List frames;
    public final NestedExceptionReport causedBy;
    public final Integer overflowCount;

    public ExceptionReport(String type, String reason, List frames, NestedExceptionReport causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}

package trace;

/** Reduces a stack trace, e.g. one too long to report whole; may return its argument. */
public interface StackFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}

package crash;

/** Stand-in for Firebase Crashlytics' report of the exception that caused another. */
public final class NestedExceptionReport {
    public final ExceptionReport exception;

    public NestedExceptionReport(ExceptionReport exception) {
        this.exception = exception;
    }
}

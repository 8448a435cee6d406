package app.store;

/** A load state that failed with the given error. */
public final class FailedState {
    public final Throwable error;

    public FailedState(Throwable error) {
        this.error = error;
    }
}

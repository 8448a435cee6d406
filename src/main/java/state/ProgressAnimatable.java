package state;

/**
 * A progress value that can be moved: snapTo sets it at once. It runs no animation of its own, so
 * stop has nothing to end.
 */
public final class ProgressAnimatable implements ProgressSource {
    private volatile float value;

    public ProgressAnimatable(float initialValue) {
        this.value = initialValue;
    }

    @Override
    public float getValue() {
        return value;
    }

    /** Ends a running animation; there is none here. */
    public void stop() {
    }

    /** Sets the value at once. */
    public void snapTo(float target) {
        this.value = target;
    }
}

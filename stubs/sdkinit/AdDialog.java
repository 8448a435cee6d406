package sdkinit;

/** Stand-in for the Open Measurement SDK's activation record: whether activate has run. */
public final class AdDialog {
    public boolean activated;
}

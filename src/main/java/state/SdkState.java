package state;

/** The SDK's process-wide state object (one instance). */
public final class SdkState {
    public static final SdkState INSTANCE = new SdkState();

    private SdkState() {
    }
}

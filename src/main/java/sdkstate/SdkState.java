package sdkstate;

import app.emojipicker.ComponentHolder;

/** The SDK graph holder published at start-up; null until then. */
public final class SdkState {
    public static ComponentHolder component;

    private SdkState() {
    }
}

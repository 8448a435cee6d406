package uimode;

import android.app.UiModeManager;

/** Stand-in for the Open Measurement SDK's device-type probe: the UiModeManager set at activation. */
public final class UiModeHolder {
    public static UiModeManager uiModeManager;

    private UiModeHolder() {
    }
}

package uimode;

import android.app.UiModeManager;
import android.content.Context;

/** The system's UI mode service, kept once the measurement SDK is initialised with a context. */
public final class UiModeHolder {
    public static UiModeManager uiModeManager;

    private UiModeHolder() {
    }

    public static void init(Context context) {
        uiModeManager = (UiModeManager) context.getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);
    }
}

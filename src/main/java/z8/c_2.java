package z8;

import android.os.Build;

/** Datadog's device info (release, model, build id), under the name the code calls. */
public final class c_2 {
    /** The Android release, e.g. "14". */
    public String q() {
        return Build.VERSION.RELEASE;
    }

    /** The device model. */
    public String o() {
        return Build.MODEL;
    }

    /** The build id. */
    public String j() {
        return Build.ID;
    }
}

package app.support;

import android.os.Build;

/** The platform the code runs on. */
public final class SupportInfo {
    /** The platform's API level. */
    public static final int level = Build.VERSION.SDK_INT;

    private SupportInfo() {
    }
}

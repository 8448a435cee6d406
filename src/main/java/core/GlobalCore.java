package core;

import app.support.SdkHelpers;

/** Holds the SDK core registered for the process; null until the SDK is initialized. */
public final class GlobalCore {
    public static volatile SdkHelpers sdkCore;

    private GlobalCore() {
    }
}

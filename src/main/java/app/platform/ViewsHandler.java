package app.platform;

import app.runtime.LocalKey;

/** Locals the platform views provide. */
public final class ViewsHandler {
    /** The current Configuration. */
    public static final LocalKey configurationLocal = new LocalKey("LocalConfiguration");

    private ViewsHandler() {
    }
}

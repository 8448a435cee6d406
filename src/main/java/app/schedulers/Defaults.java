package app.schedulers;

import app.core.Schedulers2;

/** The main app's default Rx schedulers: results on the main thread, work on the io pool. */
public final class Defaults {
    private Defaults() {}

    public static Schedulers2 create() {
        return new Schedulers2();
    }
}

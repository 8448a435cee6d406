package schedulers;

import app.rx.AppSchedulers;

/** The graph's RxJava scheduler binding: a new main-thread/io scheduler pair (a Schedulers2, the type the keyboard screens take) on each call. */
public final class SchedulerFactory {
    private SchedulerFactory() {}

    public static AppSchedulers create() {
        return new app.core.Schedulers2();
    }
}

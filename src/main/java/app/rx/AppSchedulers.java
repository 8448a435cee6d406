package app.rx;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The app's two RxJava schedulers: the main (UI) thread for results, io for the work. */
public class AppSchedulers {
    private final Scheduler main;
    private final Scheduler io;

    /** Main-thread results, io work. */
    public AppSchedulers() {
        this(mainThreadScheduler(), Schedulers.io());
    }

    public AppSchedulers(Scheduler main, Scheduler io) {
        this.main = main;
        this.io = io;
    }

    /** A scheduler that posts each task to the main looper. */
    private static Scheduler mainThreadScheduler() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return Schedulers.from(handler::post);
    }

    public Scheduler main() {
        return main;
    }

    public Scheduler mainThread() {
        return main;
    }

    public Scheduler getMain() {
        return main;
    }

    public Scheduler mainScheduler() {
        return main;
    }

    /** Where results are observed: the main thread. */
    public Scheduler observeScheduler() {
        return main;
    }

    public Scheduler io() {
        return io;
    }

    public Scheduler ioThread() {
        return io;
    }

    public Scheduler getIo() {
        return io;
    }

    public Scheduler ioScheduler() {
        return io;
    }

    public Scheduler background() {
        return io;
    }

    /** Where the work runs: io. */
    public Scheduler subscribeScheduler() {
        return io;
    }
}

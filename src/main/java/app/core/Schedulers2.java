package app.core;

import app.rx.AppSchedulers;
import io.reactivex.Scheduler;

/** The app's RxJava schedulers under the name the keyboard screens take: main for results, io for work. */
public class Schedulers2 extends AppSchedulers {
    public Schedulers2() {
        super();
    }

    public Schedulers2(Scheduler main, Scheduler io) {
        super(main, io);
    }

    public Scheduler computation() {
        return io.reactivex.schedulers.Schedulers.computation();
    }
}

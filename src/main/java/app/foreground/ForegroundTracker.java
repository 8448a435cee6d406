/*
 * Singleton listener that turns foreground transitions into timestamps pushed to registered views.
 * The static block wires in a ForegroundDetector as delegate and a throttle object.
 * onForegroundChanged records the current time only on a background-to-foreground edge. When
 * hasListeners is set, it sends a copy of that time to the publisher of every entry in
 * ListenerRegistry.views. The foreground field is stored on every call, and the next call's edge
 * test depends on it.
 */
package app.foreground;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import we.i_2;

public final class ForegroundTracker implements ForegroundListener {
    public static final ForegroundTracker INSTANCE;
    public Date lastForegroundTime;
    public boolean hasListeners;
    public ForegroundDetector delegate;
    public boolean foreground;
    /** Set once the foreground detector has been registered and seeded. */
    public boolean started;

    public fd.c_2 throttle;

    static {
        final ForegroundTracker tracker = new ForegroundTracker();
        tracker.throttle = new fd.c_2(17);
        final ForegroundDetector detector = new ForegroundDetector();
        tracker.delegate = detector;
        INSTANCE = tracker;
    }

    @Override
    public final void onForegroundChanged(boolean nowForeground) {
        // Acts only on a false-to-true edge; a repeated true or any switch to background just
        // stores the new state at the end.
        if (!this.foreground && nowForeground) {
            this.throttle.getClass();
            final Date date = new Date();
            final Date lastForegroundTime = this.lastForegroundTime;
            // Only publish when the clock moved past the last published time.
            if (lastForegroundTime == null || date.after(lastForegroundTime)) {
                this.lastForegroundTime = date;
                if (this.hasListeners) {
                    final Iterator iterator = Collections.unmodifiableCollection(ListenerRegistry.INSTANCE.views).iterator();
                    while (iterator.hasNext()) {
                        final bf.a_2 publisher = ((i_2) iterator.next()).e;
                        final Date lastForegroundTime2 = this.lastForegroundTime;
                        Date date2;
                        if (lastForegroundTime2 != null) {
                            // Date is mutable, so each publisher gets its own clone and cannot
                            // alter lastForegroundTime or another publisher's copy.
                            date2 = (Date) lastForegroundTime2.clone();
                        }
                        else {
                            date2 = null;
                        }
                        publisher.b(date2);
                    }
                }
            }
        }
        this.foreground = nowForeground;
    }
}

/*
 * Singleton ForegroundDetector subclass that broadcasts state changes and widens the foreground
 * test to window focus. On each reported change it sends a setState message, foregrounded or
 * backgrounded, for every handler whose publisher still holds a referent. hasFocus returns true as
 * soon as any registered view that still exists has window focus.
 */
package app.foreground;

import android.view.View;

import java.util.Collections;
import java.util.Iterator;

import we.i_2;

public final class ViewStateTracker extends ForegroundDetector {
    public static final ViewStateTracker INSTANCE;

    static {
        INSTANCE = new ViewStateTracker();
    }

    @Override // app.foreground.ForegroundDetector
    public final void onForegroundChanged(boolean nowForeground) {
        final Iterator iterator = Collections.unmodifiableCollection(ListenerRegistry.INSTANCE.handlers).iterator();
        while (iterator.hasNext()) {
            final bf.a_2 publisher = ((i_2) iterator.next()).e;
            // Handlers whose referent has been cleared are skipped, not removed from the list.
            if (publisher.a.get() != null) {
                bq.b_2.a(publisher.f(), "setState", nowForeground ? "foregrounded" : "backgrounded");
            }
        }
    }

    @Override // app.foreground.ForegroundDetector
    public final boolean hasFocus() {
        final Iterator iterator = Collections.unmodifiableCollection(ListenerRegistry.INSTANCE.views).iterator();
        while (iterator.hasNext()) {
            // A cleared reference yields null, which is skipped rather than treated as unfocused.
            final View view = (View) ((i_2) iterator.next()).d.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}

package platform;

import android.view.Choreographer;

/** A frame clock backed by the thread's Choreographer. */
public final class ChoreographerClock {
    public final Choreographer choreographer;

    public ChoreographerClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}

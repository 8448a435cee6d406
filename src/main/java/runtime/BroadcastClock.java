package runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame clock that hands each frame to every awaiter registered at that time. Awaiters are
 * added and removed under lock.
 */
public class BroadcastClock {
    public final Object lock = new Object();
    public List<FrameAwaiter> awaiters = new ArrayList<>();

    /** Delivers a frame time to the current awaiters and clears the list. */
    public void sendFrame(long frameTimeNanos) {
        List<FrameAwaiter> toResume;
        synchronized (lock) {
            toResume = awaiters;
            awaiters = new ArrayList<>();
        }
        for (FrameAwaiter awaiter : toResume) {
            awaiter.resume(frameTimeNanos);
        }
    }
}

/*
 * Each frame runs all callbacks queued so far, passing each the frame time.
 */
package platform;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

/** Frame callbacks waiting for the next frame; the list is guarded by lock. */
public class FrameClock implements Choreographer.FrameCallback {
    public final Object lock = new Object();
    public List<Choreographer.FrameCallback> callbacks = new ArrayList<>();

    @Override
    public void doFrame(long frameTimeNanos) {
        List<Choreographer.FrameCallback> toRun;
        // Swapping in a fresh list under the lock and running outside it means a callback added
        // during the run waits for the next frame.
        synchronized (lock) {
            toRun = callbacks;
            callbacks = new ArrayList<>();
        }
        for (Choreographer.FrameCallback callback : toRun) {
            callback.doFrame(frameTimeNanos);
        }
    }
}

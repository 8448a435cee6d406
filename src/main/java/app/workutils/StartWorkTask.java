package app.workutils;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

/**
 * Runs on WorkManager's task thread to stop one piece of running work through the processor (as
 * WorkManager's StopWorkRunnable): foreground work is stopped as such when stopInForeground is set.
 * reason is why the work stops; this WorkManager version's processor takes no reason.
 */
public final class StartWorkTask implements Runnable {
    public final Processor processor;
    public final StartStopToken token;
    public final boolean stopInForeground;
    public final int reason;

    public StartWorkTask(Processor processor, StartStopToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (stopInForeground) {
            processor.stopForegroundWork(token);
        } else {
            processor.stopWork(token);
        }
    }
}

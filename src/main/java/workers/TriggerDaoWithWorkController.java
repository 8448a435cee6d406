package workers;

import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;

import kotlin.Lazy;
import startup.StartupTask;

/**
 * Started once after the SDK has started. It holds the trigger graph lazily (built on the first
 * getTriggers()) and, on start, prunes the finished work WorkManager still records from earlier
 * runs, so that the SDK's work-info queries see only live and new work.
 */
public final class TriggerDaoWithWorkController implements StartupTask {
    public final Lazy triggers;
    public final WorkManagerProvider workController;

    public TriggerDaoWithWorkController(Lazy triggers, WorkManagerProvider workController) {
        this.triggers = triggers;
        this.workController = workController;
    }

    public Object getTriggers() {
        return triggers.getValue();
    }

    @Override
    public void start() {
        workController.getWorkManager().a.pruneWork();
    }
}

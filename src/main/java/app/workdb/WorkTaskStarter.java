package app.workdb;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.util.Intrinsics;
import app.workutils.StartWorkTask;

public final class WorkTaskStarter {
    public final Processor processor;
    public final TaskExecutor workTaskExecutor;

    public WorkTaskStarter(Processor processor, TaskExecutor workTaskExecutor) {
        Intrinsics.checkParameterNotNull(processor, "processor");
        Intrinsics.checkParameterNotNull(workTaskExecutor, "workTaskExecutor");
        this.processor = processor;
        this.workTaskExecutor = workTaskExecutor;
    }

    /**
     * Always passes false to the task along with the reason. The cast means only a
     * WorkManagerTaskExecutor works here, and any other TaskExecutor throws ClassCastException.
     */
    public final void startWork(StartStopToken workSpecId, int reason) {
        Intrinsics.checkParameterNotNull(workSpecId, "workSpecId");
        StartWorkTask startWorkTask = new StartWorkTask(this.processor, workSpecId, false, reason);
        ((WorkManagerTaskExecutor) this.workTaskExecutor).executeOnTaskThread(startWorkTask);
    }
}

package app.workdb;

import app.taskexec.DefaultTaskExecutor;
import app.taskexec.TaskExecutor;
import app.util.Intrinsics;
import app.workutils.StartWorkTask;

public final class WorkTaskStarter {
    public final GenericScreenViewHandler processor;
    public final TaskExecutor workTaskExecutor;

    public WorkTaskStarter(GenericScreenViewHandler processor, TaskExecutor workTaskExecutor) {
        Intrinsics.checkParameterNotNull(processor, "processor");
        Intrinsics.checkParameterNotNull(workTaskExecutor, "workTaskExecutor");
        this.processor = processor;
        this.workTaskExecutor = workTaskExecutor;
    }

    /**
     * Always passes false to the task along with the reason. The cast means only a
     * DefaultTaskExecutor works here, and any other TaskExecutor throws ClassCastException.
     */
    public final void startWork(InfoItemData workSpecId, int reason) {
        Intrinsics.checkParameterNotNull(workSpecId, "workSpecId");
        StartWorkTask startWorkTask = new StartWorkTask(this.processor, workSpecId, false, reason);
        ((DefaultTaskExecutor) this.workTaskExecutor).execute(startWorkTask);
    }
}

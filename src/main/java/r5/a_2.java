package r5;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's TaskExecutor, under the name the code calls. */
public interface a_2 extends TaskExecutor {
}

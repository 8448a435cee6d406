/*
 * One immutable row read back from WorkManager's work-spec tables: every field is final and set
 * once in the constructor. The constructor stores the tags and progress list references without
 * copying them, so they stay the very lists that FixtureHost's loaders filled for this work spec
 * id.
 */
package app.bridge;

import androidx.work.WorkInfo;

import java.util.List;

/** One work spec row as TaskRunner reads it (WorkManager's WorkInfo data), with its tags and progress. */
public final class GenericScreenViewHandler {
    public final String id;
    public final WorkInfo.State state;
    public final androidx.work.i_2 output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final androidx.work.e_2 constraints;
    public final int runAttemptCount;
    public final int backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    /**
     * Tag strings from the WorkTag table; an entry is null where its tag column was NULL.
     */
    public final List tags;
    /**
     * Progress entries from WorkProgress, each made by androidx.work.i_2.a from the stored blob,
     * which is passed as null when the column is NULL.
     */
    public final List progress;

    public GenericScreenViewHandler(String id, WorkInfo.State state, androidx.work.i_2 output, long initialDelay,
            long intervalDuration, long flexDuration, androidx.work.e_2 constraints, int runAttemptCount,
            int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation,
            long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }
}

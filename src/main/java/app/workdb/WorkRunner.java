/*
 * Keeps its given work spec; WorkProcessor files these runners by work spec id.
 */
package app.workdb;

import androidx.work.impl.model.WorkSpec;

/** Runs one work spec. */
public final class WorkRunner {
    public final WorkSpec spec;

    public WorkRunner(WorkSpec spec) {
        this.spec = spec;
    }
}

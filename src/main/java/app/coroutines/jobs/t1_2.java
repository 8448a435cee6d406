package app.coroutines.jobs;

import kotlinx.coroutines.CompletableJob;

/** kotlinx.coroutines' CompletableJob (what SupervisorJob() returns), under the name the code calls. */
public interface t1_2 extends CompletableJob {
}

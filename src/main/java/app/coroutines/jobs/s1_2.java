package app.coroutines.jobs;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines' Job, under the name the code calls. */
public interface s1_2 extends Job {
}

package context;

import kotlin.coroutines.Continuation;

/** The continuation a suspending call resumes. */
public interface ResumeHandle extends Continuation<Object> {
}

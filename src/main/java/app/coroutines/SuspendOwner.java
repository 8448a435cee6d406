package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending call compiled for Java: process runs (or resumes, through its
 * continuation) the call and returns its result or the coroutine suspension marker.
 */
public interface SuspendOwner {
    Object process(Object argument, Continuation continuation);
}

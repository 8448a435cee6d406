package app.model;

import kotlin.coroutines.Continuation;

/**
 * Loads list items as a suspending call compiled for Java: the continuation resumes it, and the
 * call returns the result or the coroutine suspension marker.
 */
public interface ItemLoader {
    Object load(Object request, Continuation continuation);
}

package routing;

import kotlin.coroutines.Continuation;

/**
 * Something that routes a search-widget action (a suspend function, as Kotlin compiles it: the
 * continuation comes last and the result may be COROUTINE_SUSPENDED).
 */
public interface Router {
    Object route(Object argument, Continuation continuation);
}

package mivilor;

import kotlin.coroutines.Continuation;

/**
 * A view whose content loads in a suspend call; LoadContinuation and RefreshContinuation resume
 * load with their frame.
 */
public interface MiviLorView {
    /** Loads the content for request (null on resume); returns COROUTINE_SUSPENDED or the result. */
    Object load(Object request, Continuation continuation);
}

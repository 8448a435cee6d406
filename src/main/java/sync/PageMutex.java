package sync;

import kotlinx.coroutines.sync.Mutex;

/** A coroutine mutex (kotlinx.coroutines.sync.Mutex) guarding one dependency's registration. */
public interface PageMutex extends Mutex {
}

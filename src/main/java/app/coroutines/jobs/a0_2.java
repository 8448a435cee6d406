package app.coroutines.jobs;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' CoroutineScope, under the name the code calls. */
public interface a0_2 extends CoroutineScope {
}

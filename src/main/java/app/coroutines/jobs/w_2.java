package app.coroutines.jobs;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' CoroutineDispatcher, under the name the code calls. */
public abstract class w_2 extends CoroutineDispatcher {
}

package qo;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' MainCoroutineDispatcher, under the name the code calls. */
public abstract class n1_2 extends MainCoroutineDispatcher {
}

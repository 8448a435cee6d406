package rl;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation, under the name the code calls. */
public interface e_2<T> extends Continuation<T> {
}

package rl;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Continuation, under the name the code calls. Raw in the callers, so not generic (a
 * raw subtype would make their create overloads ambiguous with Kotlin's own).
 */
public interface e_2 extends Continuation<Object> {
}

package tl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl (state of a suspend function), under the name the code calls; it is an rl.e_2,
 * as the code returns it where that type is expected.
 */
public abstract class c_2 extends ContinuationImpl implements rl.e_2 {

    public c_2(Continuation completion) {
        super(completion);
    }
}

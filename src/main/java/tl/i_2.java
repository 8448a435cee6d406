package tl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda (a suspend lambda's state machine), under the name the code calls. */
public abstract class i_2 extends SuspendLambda {

    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}

package tl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda (a suspend lambda's state machine), under the name the code calls; it is
 * an rl.e_2, as the code returns it where that type is expected. The code overrides create in the
 * rl.e_2 form; Kotlin's create forms call those, so starting the lambda reaches them.
 */
public abstract class i_2 extends SuspendLambda implements rl.e_2 {

    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public rl.e_2 create(Object value, rl.e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public rl.e_2 create(rl.e_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, asContinuation(completion));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(asContinuation(completion));
    }

    /** completion as an rl.e_2: itself when it is one, else a wrapper that forwards to it. */
    @SuppressWarnings("unchecked")
    static rl.e_2 asContinuation(final Continuation<?> completion) {
        if (completion instanceof rl.e_2) {
            return (rl.e_2) completion;
        }
        final Continuation<Object> target = (Continuation<Object>) completion;
        return new rl.e_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}

package rl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

/**
 * Kotlin's SafeContinuation (resumes its delegate at most once), under the name the code calls. It
 * wraps a continuation that is already suspended (suspendCoroutine's), so it starts as suspended and
 * hands its result straight on.
 */
public final class l_2<T> implements e_2 {
    private final SafeContinuation<T> safe;

    public l_2(Continuation<? super T> delegate) {
        this.safe = new SafeContinuation<>(delegate, kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }
}

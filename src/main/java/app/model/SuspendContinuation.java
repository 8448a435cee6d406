/*
 * Continuation that resumes ItemLoader.load: on resume it keeps the incoming result, sets the sign
 * bit of labelBits and calls load again with itself, a flag load can test to tell a resume from a
 * first call.
 */
package app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int labelBits;
    public Object rawResult;
    public final ItemLoader owner;
    public Object result;

    public SuspendContinuation(ItemLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}

/*
 * Continuation that, on resume, saves the result and re-enters MiviLorView.load with itself, like
 * LoadContinuation.
 */
package ads.overlay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import mivilor.MiviLorView;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MiviLorView delegate;

    public RefreshContinuation(MiviLorView miviLorView, Continuation continuation) {
        super(continuation);
        this.delegate = miviLorView;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set above marks this as a resumed call; the first argument is passed as
        // null.
        return this.delegate.load(null, this);
    }
}

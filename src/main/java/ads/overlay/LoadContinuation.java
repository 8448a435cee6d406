/*
 * Continuation for MiviLorView.load: on resume it saves the result and re-enters load with itself.
 */
package ads.overlay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import mivilor.MiviLorView;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MiviLorView delegate;

    public LoadContinuation(MiviLorView miviLorView, Continuation continuation) {
        super(continuation);
        this.delegate = miviLorView;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so load can reuse this object's state.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.load(null, this);
    }
}

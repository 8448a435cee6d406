/*
 * Continuation frame for a suspending SuspendOwner.process call. On resume it stores the result,
 * sets the sign bit of label, and calls owner.process again with null and itself, returning
 * whatever that call returns.
 */
package app.nimbus.ads;

import app.coroutines.SuspendOwner;

import rl.e_2;

public final class SuspendContinuation extends tl.c_2 {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner suspendOwner, e_2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}

/*
 * Base for sync jobs whose execute returns a SyncResult; isCancelled invokes cancelSignal on every
 * call, and a null result would fail the Boolean unboxing.
 */
package com.qualeren.sdk.sync;

import kotlin.jvm.functions.Function0;

public abstract class SyncTask {
    public final Function0 cancelSignal;

    public SyncTask(Function0 cancelSignal) {
        super();
        this.cancelSignal = cancelSignal;
    }

    public final boolean isCancelled() {
        return (Boolean) this.cancelSignal.invoke();
    }

    public abstract SyncResult execute();
}

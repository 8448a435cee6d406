package com.qualeren.sdk.sync;

import functions.Action2;

public abstract class SyncTask {
    public final Action2 cancelSignal;

    public SyncTask(Action2 cancelSignal) {
        super();
        this.cancelSignal = cancelSignal;
    }

    /**
     * The signal is read again on every call; a null result fails when it is unboxed.
     */
    public final boolean isCancelled() {
        return (Boolean) this.cancelSignal.invoke();
    }

    public abstract SyncResult execute();
}

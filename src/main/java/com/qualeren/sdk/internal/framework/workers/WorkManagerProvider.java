/*
 * Keeps an Android Context and, on every getWorkManager call, obtains an h0_2 for it from h0_2.h1
 * without storing the result in this class.
 */
package com.qualeren.sdk.internal.framework.workers;

import android.content.Context;

import app.workdb.h0_2;

import app.util.h_2;

public final class WorkManagerProvider {

    public final Context context;

    public WorkManagerProvider(Context context) {
        h_2.i(context, "context");
        this.context = context;
    }

    public final h0_2 getWorkManager() {
        h0_2 workManager = h0_2.h1(this.context);
        h_2.h(workManager, "getInstance(...)");
        return workManager;
    }
}

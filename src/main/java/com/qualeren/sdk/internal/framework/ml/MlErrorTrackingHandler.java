/*
 * Function object that passes each Throwable it is invoked with to the app's error tracking and
 * returns r_2.a; MlSdkState uses the shared INSTANCE.
 */
package com.qualeren.sdk.internal.framework.ml;

import am.l_2;

import common.AppUtils;

import app.util.h_2;

import nl.r_2;

import zl.k_2;

public final class MlErrorTrackingHandler extends l_2 implements k_2 {

    public static final MlErrorTrackingHandler INSTANCE = new MlErrorTrackingHandler(1);

    public MlErrorTrackingHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument fails this cast.
        Throwable th = (Throwable) obj;
        h_2.i(th, "t");
        AppUtils.getInstance().trackError$keyboard_sdk_release(th);
        return r_2.a;
    }
}

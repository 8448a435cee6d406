package com.qualeren.sdk.internal;

import state.SdkState;

/** Where SDK code reads the SDK's process-wide state object. */
public final class SdkRuntime {
    public static final SdkState state = SdkState.INSTANCE;

    private SdkRuntime() {
    }
}

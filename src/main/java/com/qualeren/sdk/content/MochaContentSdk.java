package com.qualeren.sdk.content;

import com.qualeren.sdk.internal.framework.data.EventSubject;
import kotlin.jvm.functions.Function1;

/**
 * The SDK's content entry point: content events go out through its event subject, and results
 * reach their callbacks through invokeCallback.
 */
public final class MochaContentSdk {
    public final EventSubject eventSubject;

    public MochaContentSdk(EventSubject eventSubject) {
        if (eventSubject == null) {
            throw new NullPointerException("eventSubject");
        }
        this.eventSubject = eventSubject;
    }

    /** Hands value to callback. */
    public static void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }
}

package com.qualeren.sdk.internal;

import org.threeten.bp.Duration;

/** The chat topic timeout: a chat closed at least this long starts a new topic when reopened. */
public final class i_2 {
    public static final gq.e_2 a = new gq.e_2(Duration.ofMinutes(30));

    private i_2() {
    }
}

package com.google.firebase.messaging;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.qualeren.sdk.internal.framework.database.t_2;

/**
 * Stand-in for Firebase Messaging's client-event encoder holder: a writes an event's text form
 * as UTF-8.
 */
public final class r_2 {
    public static final t_2 a = new t_2() {
        @Override
        public void n(Object value, OutputStream out) throws IOException {
            out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        }
    };

    private r_2() {
    }
}

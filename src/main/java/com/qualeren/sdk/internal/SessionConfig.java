/*
 * Holds a fixed time-to-live value and a limit of ten items.
 */
package com.qualeren.sdk.internal;

public final class SessionConfig {

    public final gq.e_2 ttl = gq.e_2.b(24L);

    public final int maxItems = 10;
}

/*
 * Supplies a scheduler object through its single method.
 */
package com.qualeren.sdk.internal.commons;

import o4.g0_2;

public interface SchedulerProvider {
    g0_2 scheduler();
}

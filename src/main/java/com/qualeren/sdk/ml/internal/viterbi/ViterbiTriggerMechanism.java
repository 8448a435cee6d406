/*
 * Empty class; TrendsModel only null-checks the instance it receives.
 */
package com.qualeren.sdk.ml.internal.viterbi;

public final class ViterbiTriggerMechanism {
}

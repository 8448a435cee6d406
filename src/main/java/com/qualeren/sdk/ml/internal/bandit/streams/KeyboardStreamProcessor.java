/*
 * Declares an empty class that ModelProvider variant 7 creates for the hiTensorFlowModel entry.
 */
package com.qualeren.sdk.ml.internal.bandit.streams;

public final class KeyboardStreamProcessor {
}

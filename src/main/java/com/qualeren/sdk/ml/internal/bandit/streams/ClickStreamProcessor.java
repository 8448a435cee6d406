/*
 * Declares an empty class that ModelProvider variant 2 creates without arguments.
 */
package com.qualeren.sdk.ml.internal.bandit.streams;

public final class ClickStreamProcessor {

}

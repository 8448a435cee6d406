/*
 * Declares an empty final class with no fields or methods.
 */
package com.qualeren.sdk.ml.internal.viterbi;

public final class ViterbiMarker {
}

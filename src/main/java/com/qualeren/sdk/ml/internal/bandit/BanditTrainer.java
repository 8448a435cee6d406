/*
 * Declares an empty class; ModelProvider variant 3 returns a fresh instance of it.
 */
package com.qualeren.sdk.ml.internal.bandit;

public final class BanditTrainer {
}

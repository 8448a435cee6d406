/*
 * Declares an empty class; AppComponent takes its instance from Singleton.contextUpdateCache.
 */
package com.qualeren.sdk.ml.internal.bandit;

public final class ContextUpdateCache {
}

package com.qualeren.sdk.internal.framework.triggers;

/**
 * Evaluator of "context" trigger conditions. Its check is inlined into
 * TriggerConditionsState.matches, which holds one instance per state.
 */
public final class KeyboardChecker {
}

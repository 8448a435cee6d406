package com.qualeren.sdk.internal.framework.triggers;

/**
 * Evaluator of "location" trigger conditions (distance from the last known fix within the
 * radius). Its check is inlined into TriggerConditionsState.matches, which holds one instance per
 * state.
 */
public final class LocationChecker {
}

package com.qualeren.sdk.internal.framework.triggers

/**
 * One condition of a trigger, decoded by its JSON type (and, or, context, location,
 * network_connection, min_android_version, required_packages) and checked by
 * [TriggerConditionsState.matches].
 */
interface TriggerCondition

/*
 * Declares no methods, so code that launches through it casts it to IntentLauncher first.
 */
package com.qualeren.sdk.internal.framework.route;

public interface IntentHandler {}

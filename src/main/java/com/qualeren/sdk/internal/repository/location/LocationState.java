/*
 * Shared holder for location tracking; constructing it launches LocationRequestJob at once, and
 * that job fills context, fusedClient and triggerState.
 */
package com.qualeren.sdk.internal.repository.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionsState;

import app.util.Intrinsics;

public final class LocationState {
    public Context context;
    public FusedLocationProviderClient fusedClient;
    /**
     * Initialized before the constructor body runs, so the callback exists when the job registers
     * it.
     */
    public final LocationUpdateCallback locationCallback = new LocationUpdateCallback(this);
    public TriggerConditionsState triggerState;

    public LocationState() {
        Intrinsics.launchWith(new LocationRequestJob(this, null));
    }
}

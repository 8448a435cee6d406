/*
 * Receives fused location results, hands the most recent fix to the trigger-conditions state, and
 * then invokes that state's listener if one is set.
 */
package com.qualeren.sdk.internal.repository.location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionsState;

import kotlin.jvm.functions.Function0;

import logging.Logger;

import app.util.Intrinsics;

import org.threeten.bp.Clock;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationState state;

    public LocationUpdateCallback(LocationState locationState) {
        this.state = locationState;
    }

    public void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkParameterNotNull(locationResult, "locationResult");
        Location lastLocation = locationResult.getLastLocation();
        // A result without a last location is ignored.
        if (lastLocation != null) {
            LocationState state2 = this.state;
            long time = lastLocation.getTime();
            Clock clock = ImageUtils.clock;
            // Fixes stamped more than 300000 ms (five minutes) ahead of the device clock are
            // dropped: with now at 1000000, a fix at 1300000 is kept and one at 1300001 is not,
            // while any older fix passes this check.
            if (time <= System.currentTimeMillis() + 300000L) {
                lastLocation.toString();
                Logger.log(new Object[0]);
                TriggerConditionsState triggerConditionsState = state2.triggerState;
                // LocationRequestJob assigns the trigger state before requesting updates; reaching
                // this point without it throws.
                if (triggerConditionsState != null) {
                    triggerConditionsState.lastLocation = lastLocation;
                    Function0 listener = triggerConditionsState.listener;
                    if (listener != null) {
                        listener.invoke();
                    }
                } else {
                    Intrinsics.throwUninitialized("triggerConditionsState");
                    throw null;
                }
            }
        }
    }
}

/*
 * Coroutine body that starts periodic location updates for the trigger system. It copies the app
 * context and the trigger-conditions state from the keyboard framework into the shared
 * LocationState. If coarse or fine location permission is granted, it then creates a fused
 * location client and registers LocationState's callback for updates on the main looper. Without
 * either permission it stores the context and trigger state but requests nothing.
 */
package com.qualeren.sdk.internal.repository.location;

import android.content.Context;
import android.os.Looper;


import com.bumptech.glide.d_2;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionsState;

import androidx.core.content.ContextCompat;

import app.di2.MochaSdkComponent;
import app.di2.SdkComponentProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.keyboard.KeyboardComponents;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import mq.a_2;
import mq.b_2;

import app.proxy.CursorUtils;

import app.util.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LocationRequestJob extends SuspendLambda implements Function1<Object, Object> {
    public final LocationState locationState;

    public LocationRequestJob(LocationState locationState2, Continuation continuation) {
        super(1, continuation);
        this.locationState = locationState2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Every new instance shares the same LocationState, so all writes land on that one object.
        return new LocationRequestJob(locationState, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the body at once with Unit as the resumed value; the result of invokeSuspend is
        // discarded and Unit is returned.
        LocationRequestJob job = (LocationRequestJob) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KeyboardComponents keyboardComponents;
        SdkComponentProvider sdkComponentProvider;
        Context context;
        boolean z;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.J1(obj);
        keyboardComponents = CursorUtils.framework;
        // Throws when the framework is not initialized, before any state is touched.
        if (keyboardComponents == null) {
            Intrinsics.throwUninitialized("framework");
            throw null;
        }
        sdkComponentProvider = (SdkComponentProvider) keyboardComponents.owner;
        context = ((MochaSdkComponent) sdkComponentProvider).context;
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        LocationState locationState = this.locationState;
        locationState.context = context;
        // The trigger state is set before updates are requested, so LocationUpdateCallback finds
        // it assigned when the first result arrives.
        locationState.triggerState = (TriggerConditionsState) keyboardComponents.triggerConditionsStateProvider.get();
        // A check result of 0 means PERMISSION_GRANTED; either coarse or fine permission alone is
        // enough to proceed.
        if (ContextCompat.checkSelfPermission(locationState.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            z = ContextCompat.checkSelfPermission(locationState.context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        } else {
            z = true;
        }
        if (z) {
            Context context2 = locationState.context;
            if (context2 == null) {
                Intrinsics.throwUninitialized("context");
                throw null;
            }
            locationState.fusedClient = LocationServices.getFusedLocationProviderClient(context2);
            a_2.a(new Object[0]);
            LocationRequest create = LocationRequest.create();
            // In Play services' LocationRequest, 102 is PRIORITY_BALANCED_POWER_ACCURACY.
            create.setPriority(102);
            // 1800000 ms is 30 minutes between requested updates.
            create.setInterval(1800000L);
            // Permissions are checked again just before registering; if both are now denied, the
            // job returns without requesting updates and leaves fusedClient set but unregistered.
            if (ContextCompat.checkSelfPermission(locationState.context, "android.permission.ACCESS_COARSE_LOCATION") != 0
                    && ContextCompat.checkSelfPermission(locationState.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                b_2.a.tag("Trace");
                a_2.a();
                return Unit.INSTANCE;
            }
            FusedLocationProviderClient fusedClient = locationState.fusedClient;
            if (fusedClient != null) {
                // Results are delivered to locationCallback on the main thread's looper.
                fusedClient.requestLocationUpdates(create, locationState.locationCallback, Looper.getMainLooper());
            }
        }
        b_2.a.tag("Trace");
        a_2.a();
        return Unit.INSTANCE;
    }
}

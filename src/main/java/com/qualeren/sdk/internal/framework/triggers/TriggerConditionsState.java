/*
 * Evaluates a tree of trigger conditions against the device's current state. matches dispatches on
 * the condition's subclass. ConditionAnd goes to SdkUtils.allConditionsMet with this object, and
 * ConditionOr recurses into matches for each child. The leaf kinds check keyboard context,
 * installed packages, Android version, distance from the last known location, and the active
 * network. keyboardContext and lastLocation are mutable state written from outside;
 * AdvertsCallback updates keyboardContext and then calls listener. Any unrecognised condition type
 * yields false.
 */
package com.qualeren.sdk.internal.framework.triggers;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.qualeren.sdk.KeyboardContext;

import app.sdk.SdkUtils;

import app.util.h_2;

import app.support.SdkHelpers;

public final class TriggerConditionsState {

    public final SdkUtils andEvaluator;
    public final Context context;
    /**
     * Called by AdvertsCallback after each keyboardContext change; while null, nothing is called.
     */
    public zl.a_2 listener;
    /**
     * Last known device location; while it is null, every location condition evaluates to false.
     */
    public Location lastLocation;
    public final LocationChecker locationChecker;
    public final SdkUtils orEvaluator;
    public KeyboardContext keyboardContext;
    public final KeyboardChecker keyboardChecker;
    public final SdkHelpers packageChecker;
    public final SdkHelpers versionChecker;

    public TriggerConditionsState(Context context) {
        h_2.i(context, "context");
        this.context = context;
        // Starts as NONE until AdvertsCallback stores the first keyboard update.
        keyboardContext = KeyboardContext.NONE.INSTANCE;
        andEvaluator = new SdkUtils(0);
        orEvaluator = new SdkUtils(0);
        keyboardChecker = new KeyboardChecker();
        packageChecker = new SdkHelpers(0);
        versionChecker = new SdkHelpers(0);
        locationChecker = new LocationChecker();
    }

    public final boolean matches(TriggerCondition condition) {
        h_2.i(condition, "condition");
        if (condition instanceof ConditionAnd) {
            ConditionAnd and = (ConditionAnd) condition;
            andEvaluator.getClass();
            return SdkUtils.allConditionsMet(and, this);
        } else if (condition instanceof ConditionOr) {
            ConditionOr or = (ConditionOr) condition;
            orEvaluator.getClass();
            TriggerCondition[] conditions = or.conditions;
            // A null or empty child array matches nothing; the first matching child returns at
            // once, so later children are not evaluated.
            if (conditions != null) {
                for (TriggerCondition child : conditions) {
                    if (matches(child)) {
                        return true;
                    }
                }
            }
            return false;
        } else if (condition instanceof ConditionContext) {
            ConditionContext contextCondition = (ConditionContext) condition;
            keyboardChecker.getClass();
            KeyboardContext data = keyboardContext;
            h_2.i(data, "data");
            ContextKind kind = contextCondition.context;
            // A null kind, or any kind other than the three handled, breaks out and reaches the
            // final return false.
            if (kind != null) {
                switch (kind) {
                    case BROWSER:
                        return h_2.b(data, KeyboardContext.BROWSER.INSTANCE);
                    case MESSAGING:
                        return h_2.b(data, KeyboardContext.MESSAGING.INSTANCE);
                    case PASSWORD:
                        return h_2.b(data, KeyboardContext.PASSWORD.INSTANCE);
                    default:
                        break;
                }
            }
        } else if (condition instanceof ConditionRequiredPackages) {
            ConditionRequiredPackages packagesCondition = (ConditionRequiredPackages) condition;
            packageChecker.getClass();
            Context data2 = context;
            h_2.i(data2, "data");
            String[] packages = packagesCondition.packages;
            int length = packages.length;
            int index = 0;
            // Every listed package must resolve; getPackageInfo throws NameNotFoundException for a
            // package that is not installed, and the first failure returns false. An empty array
            // returns true.
            while (index < length) {
                try {
                    data2.getPackageManager().getPackageInfo(packages[index], 0);
                    index++;
                } catch (Exception e) {
                    return false;
                }
            }
            return true;
        } else if (condition instanceof ConditionMinAndroidVersion) {
            ConditionMinAndroidVersion versionCondition = (ConditionMinAndroidVersion) condition;
            versionChecker.getClass();
            Integer minVersion = versionCondition.minAndroidVersion;
            // A missing minimum counts as 0 and so always passes. For example, a minimum of 26
            // passes on SDK 29, while on SDK 24 it falls through to the final false.
            if ((minVersion != null ? minVersion.intValue() : 0) <= Build.VERSION.SDK_INT) {
                return true;
            }
        } else if (condition instanceof ConditionLocation) {
            ConditionLocation locationCondition = (ConditionLocation) condition;
            Location location = lastLocation;
            locationChecker.getClass();
            float[] results = new float[1];
            if (location != null) {
                ConditionLocation.Location target = locationCondition.location;
                Double latitude = target != null ? target.latitude : null;
                // Both target coordinates are required; without them the condition fails even when
                // a location is known.
                if (latitude == null || target.longitude == null) {
                    return false;
                }
                Integer radius = target.radius;
                if (radius != null) {
                    // distanceBetween writes the distance in metres into results[0]. The test is
                    // inclusive: with radius 500, a distance of 500.0 matches and 500.4 does not.
                    // A null radius never matches.
                    Location.distanceBetween(target.latitude.doubleValue(), target.longitude.doubleValue(), location.getLatitude(), location.getLongitude(), results);
                    if (results[0] <= radius.floatValue()) {
                        return true;
                    }
                }
            }
            return false;
        } else if (condition instanceof ConditionNetwork) {
            // The condition names the type of the connected network ("wifi", "mobile"), in any case.
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            String wanted = ((ConditionNetwork) condition).getNetworkConnection();
            // No active network, or one not yet connected, gives false, as does a condition
            // without a network name.
            return network != null && network.isConnected() && wanted != null && wanted.equalsIgnoreCase(network.getTypeName());
        }
        return false;
    }
}

// Stand-in for Google Play services location (com.google.android.gms.location.LocationCallback), which no registry here serves.
package com.google.android.gms.location;

/** Receives the fixes of a location update request. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

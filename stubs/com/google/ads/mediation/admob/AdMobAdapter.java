// Stand-in for the Google Mobile Ads AdMob adapter (com.google.ads.mediation.admob.AdMobAdapter), which no registry here serves.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** The key under which AdMob network extras travel in a request. */
public final class AdMobAdapter implements MediationExtrasReceiver {
}

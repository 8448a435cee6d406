// Stand-in for Google Mobile Ads (com.google.android.gms.ads.mediation.MediationExtrasReceiver), which no registry here serves.
package com.google.android.gms.ads.mediation;

/** Marks an adapter class that receives network extras in an ad request. */
public interface MediationExtrasReceiver {
}

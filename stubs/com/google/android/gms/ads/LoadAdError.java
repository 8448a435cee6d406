// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError), which no registry here serves.
package com.google.android.gms.ads;

/** The error an ad load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}

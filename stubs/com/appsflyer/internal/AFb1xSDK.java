// Stand-in for the AppsFlyer SDK's internal deep-link/referrer handler (com.appsflyer.internal.AFb1xSDK), which no registry here serves.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

/** Takes an intent the app received for attribution; this stand-in records nothing. */
public final class AFb1xSDK {
    public static void a(AFb1xSDK sdk, Context context, Intent intent) {
    }
}

// Stand-in for Google's UMP consent SDK (com.google.android.ump.UserMessagingPlatform), which no registry here serves.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point: the consent information and the consent and privacy-options forms. */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.INSTANCE;
    }

    /** No form is required, so the listener is told at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /** No privacy options form is available: the listener gets an invalid-operation error. */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(FormError.INVALID_OPERATION, "Privacy options form is not available."));
    }
}

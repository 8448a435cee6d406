// Stand-in for Google's UMP consent SDK (com.google.android.ump.UserMessagingPlatform), which no registry here serves.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point: the consent information and the consent and privacy-options forms. */
public final class UserMessagingPlatform {
    /** How many privacy options forms were shown (each closes at once). */
    public static int privacyOptionsFormsShown;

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

    /**
     * Where privacy options are required the form shows and closes at once, with no error;
     * elsewhere there is none to show: the listener gets an invalid-operation error.
     */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        if (ConsentInformation.INSTANCE.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(FormError.INVALID_OPERATION, "Privacy options form is not available."));
            return;
        }
        privacyOptionsFormsShown++;
        listener.onConsentFormDismissed(null);
    }
}

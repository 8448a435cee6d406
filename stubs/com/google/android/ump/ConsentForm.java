// Stand-in for Google's UMP consent SDK (com.google.android.ump.ConsentForm), which no registry here serves.
package com.google.android.ump;

/** A consent form; the stand-in never has one to show. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

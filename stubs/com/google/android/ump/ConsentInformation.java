// Stand-in for Google's UMP consent SDK (com.google.android.ump.ConsentInformation), which no registry here serves.
// It asks no consent server: consent is "not given" (no ads may be requested) and no privacy
// options entry is required, unless a test's own call to setAnswers sets them.
package com.google.android.ump;

import android.app.Activity;

/** The user's consent status as the SDK knows it. */
public final class ConsentInformation {
    public static final int CONSENT_STATUS_UNKNOWN = 0;
    public static final int CONSENT_STATUS_NOT_REQUIRED = 1;
    public static final int CONSENT_STATUS_REQUIRED = 2;
    public static final int CONSENT_STATUS_OBTAINED = 3;

    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    static final ConsentInformation INSTANCE = new ConsentInformation();

    private boolean canRequestAds;
    private boolean privacyOptionsRequired;

    private ConsentInformation() {
    }

    public int getConsentStatus() { return CONSENT_STATUS_UNKNOWN; }

    public boolean canRequestAds() { return canRequestAds; }

    public boolean isConsentFormAvailable() { return false; }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequired ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    /** Sets the answers, as a user's choice in the consent form would (a test's own call). */
    public void setAnswers(boolean canRequestAds, boolean privacyOptionsRequired) {
        this.canRequestAds = canRequestAds;
        this.privacyOptionsRequired = privacyOptionsRequired;
    }

    /** Answers at once: there is nothing to update from. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public void reset() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}

/*
 * Dismissal listener for the platform consent form that bridges the callback into a waiting
 * coroutine. It always calls launchConsentRequest on the controller first. If the platform reports
 * an error, it maps the numeric code to one of the FormError wrappers, wraps that in a
 * LoadAndShowFormException, logs it and resumes the continuation with a value built from that
 * exception. If there is no error, it starts LoadFormSuspend in the controller's scope to refresh
 * the privacy-options flag, then resumes the continuation with the unit value.
 */
package com.qualeren.sdk.ump.internal;

import com.qualeren.sdk.ump.FormError;
import com.qualeren.sdk.ump.InternalErrorCode;
import com.qualeren.sdk.ump.InternetErrorCode;
import com.qualeren.sdk.ump.InvalidOperationCode;
import com.qualeren.sdk.ump.LoadAndShowFormException;
import com.qualeren.sdk.ump.TimeoutCode;
import com.qualeren.sdk.ump.UnknownErrorCode;

import nl.r_2;

import rl.l_2;

public final class ConsentFormCallback
implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    public final ConsentController consentManager;
    /**
     * Resumed exactly once per dismissal, either with a failure value or with the unit value.
     */
    public final rl.e_2 continuation;

    public ConsentFormCallback(ConsentController consentController, l_2 safeContinuation) {
        this.consentManager = consentController;
        this.continuation = safeContinuation;
    }

    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError formError) {
        ConsentController consentController = this.consentManager;
        // Runs before the error check, so it happens whether or not the form failed.
        consentController.launchConsentRequest();
        rl.e_2 continuation = this.continuation;
        if (formError != null) {
            String message = formError.getMessage();
            gg.h_2.h(message, "getMessage(...)");
            int code = formError.getErrorCode();
            // 1 internal, 2 internet, 3 invalid operation, 4 timeout, anything else unknown
            FormError error = code != 1 ? (code != 2 ? (code != 3 ? (code != 4 ? new UnknownErrorCode(code) : new TimeoutCode(code)) : new InvalidOperationCode(code)) : new InternetErrorCode(code)) : new InternalErrorCode(code);
            // The platform message is kept verbatim; for example, error code 4 becomes
            // TimeoutCode(4) and appears as error=Timeout(code=4) in the exception's text.
            LoadAndShowFormException exception = new LoadAndShowFormException(message, error);
            mq.a_2 logger = mq.b_2.a;
            Object[] args = {exception};
            logger.getClass();
            mq.a_2.i(args);
            continuation.resumeWith(com.bumptech.glide.d_2.U(exception));
            // Returning here keeps the continuation from being resumed a second time by the
            // success path below.
            return;
        }
        mq.a_2 logger = mq.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        mq.a_2.i(args);
        // Built with a null continuation and handed to d_2.L0 together with the controller's
        // scope, so the flag update runs there while the caller is resumed straight away.
        LoadFormSuspend loadForm = new LoadFormSuspend(consentController, null);
        com.bumptech.glide.d_2.L0(consentController.scope, null, 0, loadForm, 3);
        continuation.resumeWith(r_2.a);
    }
}

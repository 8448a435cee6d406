/*
 * Coroutine body that sets the controller's _privacyOptionsRequired state from the consent
 * information's privacy-options status. ConsentFormCallback starts it after the form closes
 * without an error. create makes a new instance for the same controller, and invoke builds one and
 * runs it immediately, returning the unit value. The body never suspends.
 */
package com.qualeren.sdk.ump.internal;

import nl.r_2;

import app.coroutines.jobs.a0_2;

import tl.i_2;

import to.l1_2;

import zl.n_2;

public final class LoadFormSuspend
extends i_2
implements n_2 {
    /**
     * Provides both the target state and the consent information that is read.
     */
    public final ConsentController consentManager;

    public LoadFormSuspend(ConsentController consentController, rl.e_2 continuation) {
        super(2, continuation);
        this.consentManager = consentController;
    }

    @Override
    public final rl.e_2 create(Object object, rl.e_2 continuation) {
        return new LoadFormSuspend(this.consentManager, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invocation runs on a fresh instance, so this object can be reused as a template.
        LoadFormSuspend suspend = (LoadFormSuspend)this.create((kotlinx.coroutines.CoroutineScope)object, (rl.e_2)object2);
        r_2 unit = r_2.a;
        suspend.invokeSuspend(unit);
        return unit;
    }

    /** Publishes the consent SDK's answer in the state. */
    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.d_2.J1(object);
        l1_2 state = this.consentManager._privacyOptionsRequired;
        // Only REQUIRED gives true; NOT_REQUIRED and UNKNOWN both store false.
        state.setValue(this.consentManager.getConsentInformation().getPrivacyOptionsRequirementStatus()
                == com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        return r_2.a;
    }
}

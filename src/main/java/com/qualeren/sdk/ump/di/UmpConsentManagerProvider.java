/*
 * Provider that returns the ConsentController supplied by its wrapped provider. The id selects a
 * switch branch, but all three branches run the same steps: they fetch the controller, touch the
 * module and pass the controller to h_2.i with its name. Every id therefore yields the same kind
 * of result.
 */
package com.qualeren.sdk.ump.di;

import com.qualeren.sdk.ump.internal.ConsentController;

import app.util.h_2;

import injection.UmpSdkModule;

import ll.c_2;
import ll.e_2;

public final class UmpConsentManagerProvider
implements c_2 {
    /**
     * Chooses the branch in get(); values 0, 1 and any other number all behave identically.
     */
    public final int id;
    public final UmpSdkModule module;
    /**
     * Source of the ConsentController; its get() result is cast, so it must supply that type or a
     * ClassCastException follows.
     */
    public final ml.a_2 provider;

    public UmpConsentManagerProvider(UmpSdkModule umpSdkModule, e_2 provider, int id) {
        this.id = id;
        this.module = umpSdkModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        int id = this.id;
        UmpSdkModule module = this.module;
        ml.a_2 provider = this.provider;
        switch (id) {
            case 0: {
                ConsentController consentController = (ConsentController)provider.get();
                // Calling getClass on the module throws NullPointerException if the module is
                // null, even though the module is otherwise unused.
                module.getClass();
                h_2.i(consentController, "umpConsentManager");
                return consentController;
            }
            case 1: {
                ConsentController consentController = (ConsentController)provider.get();
                module.getClass();
                h_2.i(consentController, "umpConsentManager");
                return consentController;
            }
            default: {
                ConsentController consentController = (ConsentController)provider.get();
                module.getClass();
                h_2.i(consentController, "umpConsentManager");
                return consentController;
            }
        }
    }
}

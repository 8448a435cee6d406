/*
 * Hands out three values from CoreComponents by variant: 0 gives the cache as a ZipExtractor, 1
 * gives the moshi value as g0_2, and any other value gives the VersionPreferences. Before return,
 * each value goes to a_2.U, except moshi, which goes to h_2.h with its name.
 */
package com.qualeren.sdk.ml.internal.di.module;

import com.qualeren.sdk.ml.internal.framework.cache.ZipExtractor;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;

import app.util.h_2;

import jk.g0_2;

import ll.c_2;

import activation.collect.a_2;

public final class CoreProvider implements c_2 {
    public final CoreComponents component;
    public final int variant;

    public CoreProvider(CoreComponents coreComponents, int i) {
        this.variant = i;
        this.component = coreComponents;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                ZipExtractor value = (ZipExtractor) this.component.cache.getValue();
                a_2.U(value);
                return value;
            }
            case 1: {
                g0_2 value = (g0_2) this.component.moshi.getValue();
                h_2.h(value, "moshi");
                return value;
            }
            // Any index outside 0 and 1, negative ones included, returns the preferences.
            default: {
                CoreComponents coreComponents = this.component;
                VersionPreferences preferences = coreComponents.preferences;
                a_2.U(preferences);
                return preferences;
            }
        }
    }
}

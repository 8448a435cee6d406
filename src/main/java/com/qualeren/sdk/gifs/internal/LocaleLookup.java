/*
 * Two shared no-argument functions that read the current default Locale every time they are
 * invoked: COUNTRY returns its country code and LANGUAGE returns its language code.
 */
package com.qualeren.sdk.gifs.internal;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;

public final class LocaleLookup extends Lambda implements Function0 {
    public static final LocaleLookup COUNTRY;
    public static final LocaleLookup LANGUAGE;
    public final int kind;

    static {
        COUNTRY = new LocaleLookup(0);
        LANGUAGE = new LocaleLookup(1);
    }

    public LocaleLookup(int n) {
        super(0);
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // kind 0 gives the country; any other value, including 1 for LANGUAGE, gives the language.
        switch (this.kind) {
            case 0: {
                return Locale.getDefault().getCountry();
            }
            default: {
                return Locale.getDefault().getLanguage();
            }
        }
    }
}

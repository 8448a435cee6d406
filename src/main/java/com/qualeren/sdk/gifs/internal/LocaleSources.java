package com.qualeren.sdk.gifs.internal;

import base.SynchronizedLazyImpl;

/**
 * Each value is computed once on first access and then reused, so a later change of the default
 * locale is not seen.
 */
public final class LocaleSources {
    public final SynchronizedLazyImpl countryLocale;
    public final SynchronizedLazyImpl languageLocale;

    public LocaleSources() {
        final LocaleLookup country = LocaleLookup.COUNTRY;
        this.countryLocale = new SynchronizedLazyImpl(country);
        final LocaleLookup language = LocaleLookup.LANGUAGE;
        this.languageLocale = new SynchronizedLazyImpl(language);
    }
}

/*
 * Groups the country and language lookups, each wrapped in its own MemoizedValue, so callers read
 * both locale parts from one object.
 */
package com.qualeren.sdk.gifs.internal;

import core.MemoizedValue;

public final class LocaleSources {
    public final MemoizedValue countryLocale;
    public final MemoizedValue languageLocale;

    public LocaleSources() {
        final LocaleLookup country = LocaleLookup.COUNTRY;
        this.countryLocale = new MemoizedValue(country);
        final LocaleLookup language = LocaleLookup.LANGUAGE;
        this.languageLocale = new MemoizedValue(language);
    }
}

package com.qualeren.sdk.internal.framework.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

/**
 * The device locale as the SDK keys its config and data by, e.g. "en_GB" (language, then the
 * country after "_" when there is one). The locale the SDK last used is kept in the preferences
 * (user_locale); localeChanges emits the new device locale each time the system locale changes.
 */
public final class LocaleTracker {
    public final Context context;
    public final ClientPreferences preferences;
    public final PublishSubject<String> localeChanges;

    public LocaleTracker(Context context, ClientPreferences preferences) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = preferences;
        this.localeChanges = PublishSubject.create();
        // ACTION_LOCALE_CHANGED is a protected system broadcast, so no export flag is needed.
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                localeChanges.onNext(detectLocale());
            }
        }, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    /** The current device locale. */
    public final String detectLocale() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        return country == null || country.isEmpty() ? language : language + "_" + country;
    }

    /** The same as detectLocale. */
    public final String getLocale() {
        return detectLocale();
    }

    /** The same as detectLocale. */
    public final String currentAddress() {
        return detectLocale();
    }
}

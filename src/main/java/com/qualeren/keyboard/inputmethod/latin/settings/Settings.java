/*
 * Keeps one shared Settings object whose current field holds the SettingsValues the keyboard
 * reads. onCreate binds it to the default preferences and registers it as their change listener.
 * loadSettings builds current for a new field's locale and input attributes, and each later
 * preference change rebuilds current with those same two. current is only ever replaced whole,
 * never changed in place.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;

import com.qualeren.keyboard.inputmethod.latin.InputAttributes;

import java.util.Locale;

/**
 * Holds the current {@link SettingsValues}. LatinIME reloads them at each input start and when
 * the preferences change.
 */
public final class Settings implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final Settings sInstance = new Settings();
    /** The same object as sInstance; both names are used. */
    public static final Settings instance = sInstance;

    /** Defaults until loadSettings has run. */
    public SettingsValues current =
            new SettingsValues(null, null, new InputAttributes(null, false), Locale.getDefault());

    private Context mContext;
    private SharedPreferences mPrefs;

    private Settings() {
    }

    public static Settings getInstance() {
        return sInstance;
    }

    public static void init(final Context context) {
        sInstance.onCreate(context);
    }

    @SuppressWarnings("deprecation")
    public void onCreate(final Context context) {
        // The mPrefs check makes repeated calls, such as one from each loadSettings, register the
        // listener only once; after onDestroy clears mPrefs, the next call registers it again.
        if (mPrefs != null) {
            return;
        }
        mContext = context;
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    public void onDestroy() {
        if (mPrefs != null) {
            mPrefs.unregisterOnSharedPreferenceChangeListener(this);
            mPrefs = null;
        }
    }

    public SharedPreferences getPrefs() {
        return mPrefs;
    }

    public void loadSettings(final Context context, final Locale locale, final InputAttributes inputAttributes) {
        // Ensures the preferences exist before SettingsValues reads them, even if init was never
        // called.
        onCreate(context);
        current = new SettingsValues(mPrefs, context.getResources(), inputAttributes, locale);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
        // Until onCreate has recorded a context there are no resources to build from, so the
        // change is ignored.
        if (mContext == null) {
            return;
        }
        // Same field, new values.
        current = new SettingsValues(prefs, mContext.getResources(), current.mInputAttributes, current.mLocale);
    }

    public static InputAttributes attributesFor(final EditorInfo editorInfo, final boolean fullscreen) {
        return new InputAttributes(editorInfo, fullscreen);
    }
}

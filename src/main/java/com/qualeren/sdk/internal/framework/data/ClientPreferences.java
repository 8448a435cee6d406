/*
 * Wraps one SharedPreferences with typed accessors for each stored setting, plus JSON adapters for
 * ApiClientConfig and SyncPreference. ClientConfigHolder reads the client config, user locale and
 * channel override through it. A change forwarder is created and registered on the shared
 * preferences during construction, and a set of listeners is kept alongside it.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.SharedPreferences;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import java.util.LinkedHashSet;

import jk.g0_2;

public final class ClientPreferences {
    public final SharedPreferences preferences;
    public final jk.s_2 clientConfigJson;
    public final jk.s_2 syncPreferenceJson;
    public final LongPreference sdkInstallTime;
    public final LongPreference sdkFirstRunTime;
    public final BooleanPreference privateSearchOn;
    public final BooleanPreference privateSearchInfo;
    public final StringPreference clientConfig;
    public final StringPreference channelOverride;
    public final StringPreference userLocale;
    public final StringPreference userAccessId;
    public final StringPreference recentSearches;
    public final BooleanPreference uiDarkModeState;
    /**
     * Starts empty; as a LinkedHashSet it keeps insertion order and ignores a duplicate entry.
     */
    public final LinkedHashSet listeners;
    /** Held here: SharedPreferences keeps its change listeners only weakly. */
    public final PreferenceChangeForwarder listener;

    /**
     * All typed preferences share the one SharedPreferences, so their keys must stay distinct;
     * registration comes last, after every field is assigned.
     */
    public ClientPreferences(g0_2 json, SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        this.clientConfigJson = json.a(ApiClientConfig.class);
        this.syncPreferenceJson = json.a(SyncPreference.class);
        this.sdkInstallTime = new LongPreference(this.preferences, "sdk_install_time");
        this.sdkFirstRunTime = new LongPreference(this.preferences, "sdk_first_run_time");
        this.privateSearchOn = new BooleanPreference(this.preferences, "private_search_on");
        this.privateSearchInfo = new BooleanPreference(this.preferences, "private_search_info");
        this.clientConfig = new StringPreference(this.preferences, "client_config");
        this.channelOverride = new StringPreference(this.preferences, "channel_override");
        this.userLocale = new StringPreference(this.preferences, "user_locale");
        this.userAccessId = new StringPreference(this.preferences, "user_access_id");
        this.recentSearches = new StringPreference(this.preferences, "recent_searches");
        this.uiDarkModeState = new BooleanPreference(this.preferences, "ui_dark_mode_state");
        this.listener = new PreferenceChangeForwarder(this);
        this.listeners = new LinkedHashSet<>();
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Returns null when nothing is stored; unlike getSyncPreference, a parse failure is not caught
     * here and reaches the caller, such as ClientConfigHolder.loadConfig.
     */
    public final ApiClientConfig getClientConfig() {
        String value = this.clientConfig.getValue();
        if (value != null) {
            return (ApiClientConfig) this.clientConfigJson.a(value);
        }
        return null;
    }

    /**
     * Reads any key as SyncPreference JSON, returning null both when the key is absent and when
     * parsing throws.
     */
    public final SyncPreference getSyncPreference(String key) {
        String string = this.preferences.getString(key, null);
        if (string == null) {
            return null;
        }
        try {
            return (SyncPreference) this.syncPreferenceJson.a(string);
        } catch (Exception e) {
            return null;
        }
    }

}

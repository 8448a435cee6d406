/*
 * Keeps one AdmobConfig, fixed at construction, in a public final field.
 */
package app.config;

import app.admob.AdmobConfig;

public final class ConfigHolder {
    public final AdmobConfig config;

    public ConfigHolder(AdmobConfig admobConfig) {
        this.config = admobConfig;
    }
}

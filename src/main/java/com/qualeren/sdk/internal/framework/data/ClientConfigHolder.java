/*
 * Keeps the current ClientConfig, built from the persisted API config, the user's locale and the
 * stored channel override. The constructor calls loadConfig, so the config is set before any
 * reader reaches getConfig, and calling loadConfig again rebuilds it from whatever the preferences
 * hold then.
 */
package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

public final class ClientConfigHolder {
    public ClientConfig config;
    public final ClientPreferences preferences;
    public final String rootCampaignId;
    public final LocaleTracker localeDetector;

    public ClientConfigHolder(ClientPreferences clientPreferences, String rootCampaignId, LocaleTracker localeTracker) {
        this.preferences = clientPreferences;
        this.rootCampaignId = rootCampaignId;
        this.localeDetector = localeTracker;
        loadConfig();
    }

    /**
     * Returns the campaign id mapped to key, falling back to the root campaign id when the key is
     * absent or maps to null.
     */
    public final String getLocalizedString(String key) {
        String campaignId = getConfig().stringOverrides.get(key);
        if (campaignId != null) {
            return campaignId;
        }
        return getConfig().rootCampaignId;
    }

    public final ClientConfig getConfig() {
        ClientConfig clientConfig = this.config;
        if (clientConfig != null) {
            return clientConfig;
        }
        // Reached only if config was never assigned; the checked exception is thrown without
        // wrapping.
        throw sneakyThrow(new MochaSdkException("No client config defined"));
    }

    public final void loadConfig() {
        ClientPreferences clientPreferences = this.preferences;
        ApiClientConfig clientConfig = clientPreferences.getClientConfig();
        ClientPreferences localePreferences = this.localeDetector.preferences;
        String userLocale = localePreferences.userLocale.getValue();
        // A missing stored locale is detected once and saved, so later loads reuse it instead of
        // detecting again.
        if (userLocale == null) {
            userLocale = this.localeDetector.detectLocale();
            localePreferences.userLocale.setValue(userLocale);
        }
        // The lambda reads the preference on each call, so ClientConfig sees a changed channel
        // override without a reload.
        zl.a_2 defaultChannelOverride = () -> clientPreferences.channelOverride.getValue();
        this.config = ClientConfigFactory.createClientConfig(clientConfig, this.rootCampaignId, userLocale, defaultChannelOverride);
        mq.a_2.a(new Object[0]);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

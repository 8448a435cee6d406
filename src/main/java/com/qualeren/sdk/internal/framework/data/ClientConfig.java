/*
 * Holds the client settings built by ClientConfigFactory and answers per-channel search questions
 * by reading one SearchConfig field through a getter object. resolveChannelProperty turns a
 * SearchChannel into a name, using the override name for the default channel, and resolveProperty
 * then walks the locale-specific config and the top-level config, checking each one's per-channel
 * entry before the config itself. Typed wrappers such as getMaxResults supply a fallback when
 * every level yields null. All fields but linkBaseUrl are final and fixed at construction.
 */
package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.internal.SearchDefaults;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import java.util.Map;
import java.util.Objects;

public final class ClientConfig {

    public final String rootCampaignId;

    public final ApiClientConfig.SyncConfig syncConfig;

    /**
     * The "main" campaign id chosen by ClientConfigFactory, which falls back to rootCampaignId, so
     * it is non-null whenever rootCampaignId is.
     */
    public final String clientId;

    /**
     * Filled by ClientConfigFactory with the merged campaign-id map: "main" first, then top-level
     * ids, then locale ids overriding the same keys; ClientConfigHolder.getLocalizedString reads
     * it by key.
     */
    public final Map<String, String> stringOverrides;

    public final ApiClientConfig.EventsConfig eventsConfig;

    public final String apiHost;

    public final String assetsUrl;

    public final String eventsUrl;

    public final String searchUrl;

    /** The base of signed monetisation links, when the config names one; null for the default. */
    public String linkBaseUrl;

    public final String advertsUrl;

    public final boolean searchEnabled;

    /**
     * The top-level search config; resolveProperty reads it only after the locale-specific one has
     * yielded null.
     */
    public final ApiClientConfig.SearchConfig searchConfig;

    /**
     * Holds the locale-specific search config picked by ClientConfigFactory, the first level
     * resolveProperty consults.
     */
    public final ApiClientConfig.SearchConfig defaultSearchConfig;

    public final ApiClientConfig.AdvertsConfig advertsConfig;

    /**
     * ClientConfigHolder supplies this as a lambda over the stored channel override, and it is
     * queried on each lookup for the default channel, so a changed override applies without
     * rebuilding this object.
     */
    public final zl.a_2 defaultChannelOverride;

    public final ApiClientConfig.UpgradeConfig upgradeConfig;

    public ClientConfig(
            String rootCampaignId,
            ApiClientConfig.SyncConfig syncConfig,
            String clientId,
            Map<String, String> stringOverrides,
            ApiClientConfig.EventsConfig eventsConfig,
            String apiHost,
            String assetsUrl,
            String eventsUrl,
            String searchUrl,
            String advertsUrl,
            boolean searchEnabled,
            ApiClientConfig.SearchConfig searchConfig,
            ApiClientConfig.SearchConfig defaultSearchConfig,
            ApiClientConfig.AdvertsConfig advertsConfig,
            zl.a_2 defaultChannelOverride,
            ApiClientConfig.UpgradeConfig upgradeConfig
    ) {
        this.rootCampaignId = rootCampaignId;
        this.syncConfig = syncConfig;
        this.clientId = clientId;
        this.stringOverrides = stringOverrides;
        this.eventsConfig = eventsConfig;
        this.apiHost = apiHost;
        this.assetsUrl = assetsUrl;
        this.eventsUrl = eventsUrl;
        this.searchUrl = searchUrl;
        this.advertsUrl = advertsUrl;
        this.searchEnabled = searchEnabled;
        this.searchConfig = searchConfig;
        this.defaultSearchConfig = defaultSearchConfig;
        this.advertsConfig = advertsConfig;
        this.defaultChannelOverride = defaultChannelOverride;
        this.upgradeConfig = upgradeConfig;
    }

    public final boolean isChannelEnabled(SearchChannel searchChannel) {
        // The first level that sets enabled decides; when no level sets it the channel counts as
        // enabled.
        Boolean bool = (Boolean) resolveChannelProperty(searchChannel, SearchConfigEnabledGetter.INSTANCE);
        if (bool != null) {
            return bool.booleanValue();
        }
        return true;
    }

    public final int getMaxResults(SearchChannel searchChannel) {
        // Falls back to 9 only when no level sets maxResults; an explicit value, including 0, is
        // returned unchanged.
        Integer num = (Integer) resolveChannelProperty(searchChannel, SearchConfigMaxResultsGetter.INSTANCE);
        if (num != null) {
            return num.intValue();
        }
        return 9;
    }

    public final int getMaxSuggestions(SearchChannel searchChannel) {
        // Same layering as getMaxResults, with 9 as the fallback when no level sets
        // maxSuggestions.
        Integer num = (Integer) resolveChannelProperty(searchChannel, SearchConfigMaxSuggestionsGetter.INSTANCE);
        if (num != null) {
            return num.intValue();
        }
        return 9;
    }

    public final Object resolveChannelProperty(SearchChannel searchChannel, zl.k_2 property) {
        Object resolved;
        // The default channel is looked up under the override name when one is set, so per-channel
        // entries keyed by that name apply to it; when the override is null it uses its own name,
        // and every other channel always uses its own name.
        if (Objects.equals(searchChannel, SearchChannel.defaultChannel)) {
            String channelName = (String) this.defaultChannelOverride.c();
            if (channelName == null) {
                channelName = SearchChannel.defaultChannel.getName();
            }
            resolved = resolveProperty(channelName, property);
        } else {
            resolved = resolveProperty(searchChannel.getName(), property);
        }
        return resolved;
    }

    // The locale-specific search config is consulted before the base one; per-channel entries win over the config itself.
    public final Object resolveProperty(String channelName, zl.k_2 property) {
        // Example for channel "news" and maxResults: the locale config's "news" entry has null,
        // the locale config itself has 5, the top-level "news" entry has 20, so 5 is returned and
        // the top-level config is never read. Null comes back only when every level yields null or
        // both configs are null.
        Object value;
        ApiClientConfig.SearchConfig localeSearchConfig = this.defaultSearchConfig;
        if (localeSearchConfig != null) {
            Map channels = localeSearchConfig.channels;
            if (channels != null) {
                ApiClientConfig.SearchConfig channelConfig = (ApiClientConfig.SearchConfig) channels.get(channelName);
                if (channelConfig != null) {
                    value = property.invoke(channelConfig);
                    if (value != null) {
                        return value;
                    }
                }
            }
            value = property.invoke(localeSearchConfig);
            if (value != null) {
                return value;
            }
        }
        ApiClientConfig.SearchConfig baseSearchConfig = this.searchConfig;
        if (baseSearchConfig != null) {
            Map channels = baseSearchConfig.channels;
            if (channels != null) {
                ApiClientConfig.SearchConfig channelConfig = (ApiClientConfig.SearchConfig) channels.get(channelName);
                if (channelConfig != null) {
                    value = property.invoke(channelConfig);
                    if (value != null) {
                        return value;
                    }
                }
            }
            return property.invoke(baseSearchConfig);
        }
        return null;
    }

    /**
     * Falls back to SearchDefaults.rankPenalty when no level sets rankPenalty.
     */
    public final ApiClientConfig.SearchConfig.RankPenaltyConfig getRankPenalty(SearchChannel searchChannel) {
        ApiClientConfig.SearchConfig.RankPenaltyConfig rankPenalty =
                (ApiClientConfig.SearchConfig.RankPenaltyConfig) resolveChannelProperty(searchChannel, SearchConfigRankPenaltyGetter.INSTANCE);
        if (rankPenalty == null) {
            rankPenalty = SearchDefaults.rankPenalty;
        }
        return rankPenalty;
    }

}

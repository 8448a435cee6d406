/*
 * Builds a ClientConfig from the persisted ApiClientConfig by picking one locale-specific
 * sub-config and layering it over the top-level config. For most settings the locale value wins,
 * then the top-level value, and for sync and events settings a built-in default comes last. The
 * two search configs are not merged here but passed on separately, so ClientConfig.resolveProperty
 * layers them per property at read time. A null ApiClientConfig still yields a usable config with
 * defaults and only the root campaign id.
 */
package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.EventsConfigHolder;
import com.qualeren.sdk.internal.SyncConfigDefaults;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class ClientConfigFactory implements zl.p_2 {
    /**
     * With a null apiClientConfig the result has null hosts, URLs, adverts and upgrade settings,
     * the sync and events defaults, searchEnabled false and a campaign map holding only "main".
     */
    public static ClientConfig createClientConfig(ApiClientConfig apiClientConfig, String rootCampaignId, String userLocale, zl.a_2 defaultChannelOverride) {
        ApiClientConfig localeConfig;
        Map localeConfigs;
        ApiClientConfig.SyncConfig syncConfig;
        String apiHost;
        String assetsUrl;
        String eventsUrl;
        String searchUrl;
        String advertsUrl;
        ApiClientConfig.SearchConfig localeSearchConfig;
        ApiClientConfig.SearchConfig baseSearchConfig;
        ApiClientConfig.EventsConfig eventsConfig;
        ApiClientConfig.AdvertsConfig advertsConfig;
        boolean searchEnabled;
        ApiClientConfig.UpgradeConfig upgradeConfig;
        // No locale layer exists when either the config or its localeConfigs map is null; every
        // later lookup then reads the top level only.
        if (apiClientConfig == null || (localeConfigs = apiClientConfig.localeConfigs) == null) {
            localeConfig = null;
        } else {
            Iterable locales = (List) ol.t_2.y2((Iterable) localeConfigs.keySet());
            String locale = userLocale;
            // When this check against the keys fails, a country-code fallback is tried; for
            // example, user locale fr_CA has country code CA and picks the first key whose country
            // code is also CA, such as en_CA.
            if (!ol.t_2.Q1(userLocale, locales)) {
                String countryCode = LocaleUtils2.getCountryCode(userLocale);
                // A locale without exactly one underscore has no country code, so no fallback is
                // attempted for it.
                if (countryCode != null) {
                    Object match = null;
                    Iterator iterator = locales.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Objects.equals(countryCode, LocaleUtils2.getCountryCode((String) candidate))) {
                            match = candidate;
                            // The first matching key in iteration order wins, even if later keys
                            // also match.
                            break;
                        }
                    }
                    // Without a match the locale stays the user's own, so the lookup below returns
                    // the entry stored under that exact key, if any.
                    if (match != null) {
                        locale = (String) match;
                    }
                }
            }
            localeConfig = (ApiClientConfig) localeConfigs.get(locale);
        }
        // "main" is inserted first so a config without campaignIds still maps it to
        // rootCampaignId; top-level ids, then locale ids, overwrite any equal keys, including
        // "main".
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("main", rootCampaignId);
        if (!(apiClientConfig == null || apiClientConfig.campaignIds == null)) {
            linkedHashMap.putAll(apiClientConfig.campaignIds);
        }
        if (!(localeConfig == null || localeConfig.campaignIds == null)) {
            linkedHashMap.putAll(localeConfig.campaignIds);
        }
        Map campaignIds = ol.c0_2.c1(linkedHashMap);
        if (localeConfig != null) {
            syncConfig = localeConfig.syncConfig;
        } else {
            syncConfig = null;
        }
        // Sync settings fall back from locale to top level to SyncConfigDefaults, so this is never
        // null.
        if (syncConfig == null) {
            if (apiClientConfig != null) {
                syncConfig = apiClientConfig.syncConfig;
            } else {
                syncConfig = null;
            }
            if (syncConfig == null) {
                syncConfig = SyncConfigDefaults.syncConfig;
            }
        }
        String mainCampaignId = (String) campaignIds.get("main");
        // Covers "main" being absent or mapped to null in the merged map.
        if (mainCampaignId == null) {
            mainCampaignId = rootCampaignId;
        }
        // apiHost and the four URLs below follow the same two-step chain, locale then top level,
        // with no built-in default, so each may end up null.
        if (localeConfig != null) {
            apiHost = localeConfig.apiHost;
        } else {
            apiHost = null;
        }
        if (apiHost == null) {
            if (apiClientConfig != null) {
                apiHost = apiClientConfig.apiHost;
            } else {
                apiHost = null;
            }
        }
        if (localeConfig != null) {
            assetsUrl = localeConfig.assetsUrl;
        } else {
            assetsUrl = null;
        }
        if (assetsUrl == null) {
            if (apiClientConfig != null) {
                assetsUrl = apiClientConfig.assetsUrl;
            } else {
                assetsUrl = null;
            }
        }
        if (localeConfig != null) {
            eventsUrl = localeConfig.eventsUrl;
        } else {
            eventsUrl = null;
        }
        if (eventsUrl == null) {
            if (apiClientConfig != null) {
                eventsUrl = apiClientConfig.eventsUrl;
            } else {
                eventsUrl = null;
            }
        }
        if (localeConfig != null) {
            searchUrl = localeConfig.searchUrl;
        } else {
            searchUrl = null;
        }
        if (searchUrl == null) {
            if (apiClientConfig != null) {
                searchUrl = apiClientConfig.searchUrl;
            } else {
                searchUrl = null;
            }
        }
        if (localeConfig != null) {
            advertsUrl = localeConfig.advertsUrl;
        } else {
            advertsUrl = null;
        }
        if (advertsUrl == null) {
            if (apiClientConfig != null) {
                advertsUrl = apiClientConfig.advertsUrl;
            } else {
                advertsUrl = null;
            }
        }
        // Both search configs are kept as they are, with no fallback between them, because
        // ClientConfig resolves each property across the two at read time.
        if (localeConfig != null) {
            localeSearchConfig = localeConfig.searchConfig;
        } else {
            localeSearchConfig = null;
        }
        if (apiClientConfig != null) {
            baseSearchConfig = apiClientConfig.searchConfig;
        } else {
            baseSearchConfig = null;
        }
        if (localeConfig != null) {
            eventsConfig = localeConfig.eventsConfig;
        } else {
            eventsConfig = null;
        }
        // Events settings fall back from locale to top level to EventsConfigHolder.eventsConfig.
        if (eventsConfig == null) {
            if (apiClientConfig != null) {
                eventsConfig = apiClientConfig.eventsConfig;
            } else {
                eventsConfig = null;
            }
            if (eventsConfig == null) {
                eventsConfig = EventsConfigHolder.eventsConfig;
            }
        }
        if (localeConfig != null) {
            advertsConfig = localeConfig.advertsConfig;
        } else {
            advertsConfig = null;
        }
        // Adverts settings have no built-in default and stay null when neither level sets them.
        if (advertsConfig == null) {
            if (apiClientConfig != null) {
                advertsConfig = apiClientConfig.advertsConfig;
            } else {
                advertsConfig = null;
            }
        }
        // Search enablement is read only from the top level, and an absent flag means disabled.
        if (apiClientConfig != null) {
            Boolean enabled = apiClientConfig.searchEnabled;
            if (enabled != null) {
                searchEnabled = enabled.booleanValue();
            } else {
                searchEnabled = false;
            }
        } else {
            searchEnabled = false;
        }
        // Upgrade settings come only from the top level, never from the locale config.
        if (apiClientConfig != null) {
            upgradeConfig = apiClientConfig.upgradeConfig;
        } else {
            upgradeConfig = null;
        }
        // Argument order matters: mainCampaignId fills clientId, campaignIds fills
        // stringOverrides, baseSearchConfig fills searchConfig and localeSearchConfig fills
        // defaultSearchConfig.
        return new ClientConfig(rootCampaignId, syncConfig, mainCampaignId, campaignIds, eventsConfig, apiHost, assetsUrl, eventsUrl, searchUrl, advertsUrl, searchEnabled, baseSearchConfig, localeSearchConfig, advertsConfig, defaultChannelOverride, upgradeConfig);
    }
}

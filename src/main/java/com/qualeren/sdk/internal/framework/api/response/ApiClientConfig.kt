package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The remote client configuration. Every key is optional. [overrides] holds per-locale configs of
 * the same shape.
 *
 * The Java side reads a few values under other names: [localeConfigs], [apiHost], [assetsUrl],
 * [eventsUrl], [searchUrl], [advertsUrl] and [searchEnabled] repeat constructor values (see each).
 */
@JsonClass(generateAdapter = true)
class ApiClientConfig(
    @JvmField @Json(name = "client_name") val clientName: String? = null,
    @JvmField @Json(name = "sync_config") val syncConfig: SyncConfig? = null,
    @JvmField @Json(name = "search_config") val searchConfig: SearchConfig? = null,
    @JvmField @Json(name = "monetize_url_format") val monetizeUrlFormat: String? = null,
    @JvmField @Json(name = "search_url_format") val searchUrlFormat: String? = null,
    @JvmField @Json(name = "search_suggestions_url_format") val searchSuggestionsUrlFormat: String? = null,
    @JvmField @Json(name = "ad_server_url_format") val adServerUrlFormat: String? = null,
    @JvmField @Json(name = "ikb_search_url_format") val ikbSearchUrlFormat: String? = null,
    @JvmField @Json(name = "implementation_config") val apiImplementationConfig: ApiImplementationConfig? = null,
    @JvmField @Json(name = "campaign_ids") val campaignIds: Map<String, String>? = null,
    @JvmField @Json(name = "events") val eventsConfig: EventsConfig? = null,
    @JvmField @Json(name = "overrides") val overrides: Map<String, ApiClientConfig>? = null,
    @JvmField @Json(name = "adverts_config") val advertsConfig: AdvertsConfig? = null,
    @JvmField @Json(name = "advanced_tracking") val advancedTracking: Boolean? = null,
    @JvmField @Json(name = "upgrade_config") val upgradeConfig: UpgradeConfig? = null,
) {
    /** The per-locale configs; the same map as [overrides]. */
    @Transient
    @JvmField
    val localeConfigs: Map<String, ApiClientConfig>? = overrides

    /** The monetised-link format ([monetizeUrlFormat]). */
    @Transient
    @JvmField
    val apiHost: String? = monetizeUrlFormat

    /** The in-keyboard search format ([ikbSearchUrlFormat]). */
    @Transient
    @JvmField
    val assetsUrl: String? = ikbSearchUrlFormat

    /** The search-suggestions format ([searchSuggestionsUrlFormat]). */
    @Transient
    @JvmField
    val eventsUrl: String? = searchSuggestionsUrlFormat

    /** The search format ([searchUrlFormat]). */
    @Transient
    @JvmField
    val searchUrl: String? = searchUrlFormat

    /** The ad-server format ([adServerUrlFormat]). */
    @Transient
    @JvmField
    val advertsUrl: String? = adServerUrlFormat

    /** Whether search is switched on: the search config's own flag, null when unset. */
    @Transient
    @JvmField
    val searchEnabled: Boolean? = searchConfig?.enabled

    @JsonClass(generateAdapter = true)
    class SyncConfig(
        @JvmField @Json(name = "data_version") val dataVersion: String? = "0",
        @JvmField @Json(name = "start_ref") val startRef: String?,
        @JvmField @Json(name = "update_interval_minutes") val updateIntervalMinutes: Long? = 1440L,
    )

    /**
     * Search settings. Every value is optional, so a per-channel entry in [channels] overrides only
     * what it sets.
     */
    class SearchConfig(
        @JvmField @Json(name = "channels") val channels: Map<String, SearchConfig>? = null,
        @JvmField @Json(name = "enabled") val enabled: Boolean? = null,
        @JvmField @Json(name = "title") val title: String? = null,
        @JvmField @Json(name = "max_results") val maxResults: Int? = null,
        @JvmField @Json(name = "max_suggestions") val maxSuggestions: Int? = null,
        @JvmField @Json(name = "min_query_length") val minQueryLength: Int? = null,
        @JvmField @Json(name = "debounce_millis") val debounceMillis: Long? = null,
        @JvmField @Json(name = "suggest") val suggest: Boolean? = null,
        @JvmField @Json(name = "image_search") val imageSearch: Boolean? = null,
        @JvmField @Json(name = "languages") val languages: List<String>? = null,
        @JvmField @Json(name = "categories") val categories: List<String>? = null,
        @JvmField @Json(name = "include_terms") val includeTerms: List<String>? = null,
        @JvmField @Json(name = "exclude_terms") val excludeTerms: List<String>? = null,
        @JvmField @Json(name = "allowed_domains") val allowedDomains: List<String>? = null,
        @JvmField @Json(name = "blocked_domains") val blockedDomains: List<String>? = null,
        @JvmField @Json(name = "rank_penalty") val rankPenalty: RankPenaltyConfig? = null,
        @JvmField @Json(name = "default_results") val defaultResults: DefaultResultsConfig? = null,
        @JvmField @Json(name = "min_thresholds") val minThresholds: MinThresholds? = null,
        @JvmField @Json(name = "brand_score") val brandScore: ApiBrandScore? = null,
        @JvmField @Json(name = "product_score") val productScore: ApiProductScore? = null,
    ) {
        /**
         * Rank-penalty parameters: [penalty] is read by the brand and vibe searches, [values] by
         * the product search.
         */
        class RankPenaltyConfig(
            @JvmField @Json(name = "penalty") val penalty: RankPenaltyParameters,
            @JvmField @Json(name = "values") val values: RankPenaltyParameters,
            @JvmField @Json(name = "defaults") val defaults: RankPenaltyParameters,
        ) {
            /**
             * [weight] scales the penalty; [skew] is the rank it is measured against, which the
             * searches read as [limit] or [threshold].
             */
            @JsonClass(generateAdapter = true)
            class RankPenaltyParameters(
                @JvmField @Json(name = "weight") val weight: Double = 1.0,
                @JvmField @Json(name = "skew") val skew: Int = 1000,
            ) {
                /** The same value as [skew]. */
                @Transient
                @JvmField
                val limit: Int = skew

                /** The same value as [skew]. */
                @Transient
                @JvmField
                val threshold: Int = skew
            }
        }

        /** Whether to top up results with default items when there are none, or when there are some. */
        class DefaultResultsConfig(
            @JvmField @Json(name = "when_empty") val whenEmpty: Boolean,
            @JvmField @Json(name = "when_not_empty") val whenNotEmpty: Boolean,
        )

        /** Minimum scores and lengths; the search reads [threshold]. */
        class MinThresholds(
            @JvmField @Json(name = "score") val score: Int?,
            @JvmField @Json(name = "rank") val rank: Int?,
            @JvmField @Json(name = "threshold") val threshold: Int?,
            @JvmField @Json(name = "length") val length: Int?,
        )
    }

    /** Free-form implementation settings: array values in [lists], all others in [properties]. */
    class ApiImplementationConfig(
        @JvmField val properties: Map<String, Any?>,
        @JvmField val lists: Map<String, Any?>,
    )

    @JsonClass(generateAdapter = true)
    class EventsConfig(
        @JvmField @Json(name = "enabled") val enabled: Boolean = true,
        @JvmField @Json(name = "custom") val custom: Set<String>? = emptySet(),
        @JvmField @Json(name = "disallowed") val disallowed: Set<String>? = emptySet(),
    )

    @JsonClass(generateAdapter = true)
    class AdvertsConfig(
        @JvmField @Json(name = "nimbus_fullscreen") val nimbusFullscreen: NimbusFullscreen?,
        @JvmField @Json(name = "nimbus_above_kb") val nimbusAboveKb: NimbusAboveKb?,
        @JvmField @Json(name = "social_hub") val miviLor: MiviLor?,
    ) {
        @JsonClass(generateAdapter = true)
        class NimbusFullscreen(
            @JvmField @Json(name = "probability") val probability: Float?,
        )

        @JsonClass(generateAdapter = true)
        class NimbusAboveKb(
            @JvmField @Json(name = "enabled") val enabled: Boolean?,
            @JvmField @Json(name = "refresh_rate") val refreshRateSeconds: Int?,
        )

        @JsonClass(generateAdapter = true)
        class MiviLor(
            @JvmField @Json(name = "name") val name: String?,
            @JvmField @Json(name = "type") val type: String?,
            @JvmField @Json(name = "placement_start") val placementStart: Int? = null,
            @JvmField @Json(name = "placement_step") val placementStep: Int? = null,
        )
    }

    @JsonClass(generateAdapter = true)
    class UpgradeConfig(
        @JvmField @Json(name = "expiration_seconds") val expirationSeconds: Long?,
        @JvmField @Json(name = "store_url") val storeUrl: String?,
    )
}

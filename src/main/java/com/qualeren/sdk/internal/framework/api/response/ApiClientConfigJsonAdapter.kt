/*
 * Builds ApiClientConfig objects from a v_2 reader and writes them to a y_2 writer, with every
 * nested value handled by a field adapter fetched from the g0_2 passed to the constructor. Method
 * b loops while reader.i() holds and branches on reader.t(options). Each branch stores its value
 * in a local and clears one bit of mask. The final mask chooses between calling the constructor
 * directly and calling a reflectively looked-up constructor that also receives the mask. Method g
 * writes all fifteen keys in options order. The only state that changes after construction is
 * constructorRef, the cached constructor.
 */
package com.qualeren.sdk.internal.framework.api.response

import app.util.h_2
import java.lang.reflect.Constructor
import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import kk.e_2
import com.squareup.moshi.JsonReader
import ol.x_2
import q8.w2_2

internal class ApiClientConfigJsonAdapter(
    moshi: g0_2,
) : s_2<ApiClientConfig>() {
    /**
     * The position of each key here is the branch number in b, from 0 (client_name, stored in
     * clientName) to 14 (upgrade_config). Adding or reordering a key means renumbering those
     * branches, their mask bits and the -32768 check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_name",
        "sync_config",
        "search_config",
        "monetize_url_format",
        "search_url_format",
        "search_suggestions_url_format",
        "ad_server_url_format",
        "ikb_search_url_format",
        "implementation_config",
        "campaign_ids",
        "events",
        "overrides",
        "adverts_config",
        "advanced_tracking",
        "upgrade_config",
    )

    /**
     * clientName and all five *_url_format fields are Strings, so they all use this one adapter,
     * even though the label passed here is clientName's.
     */
    private val clientNameAdapter: s_2<String> = moshi.c(
        String::class.java,
        x_2.b,
        "clientName",
    )

    private val syncConfigAdapter: s_2<ApiClientConfig.SyncConfig> = moshi.c(
        ApiClientConfig.SyncConfig::class.java,
        x_2.b,
        "syncConfig",
    )

    private val searchConfigAdapter: s_2<ApiClientConfig.SearchConfig> = moshi.c(
        ApiClientConfig.SearchConfig::class.java,
        x_2.b,
        "searchConfig",
    )

    private val apiImplementationConfigAdapter: s_2<ApiClientConfig.ApiImplementationConfig> =
        moshi.c(
            ApiClientConfig.ApiImplementationConfig::class.java,
            x_2.b,
            "apiImplementationConfig",
        )

    private val campaignIdsAdapter: s_2<Map<String, String>> = moshi.c(
        h_2.A(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        x_2.b,
        "campaignIds",
    )

    private val eventsConfigAdapter: s_2<ApiClientConfig.EventsConfig> = moshi.c(
        ApiClientConfig.EventsConfig::class.java,
        x_2.b,
        "eventsConfig",
    )

    /**
     * The value type is ApiClientConfig itself, so each overrides entry is a whole config and may
     * hold its own overrides map.
     */
    private val overridesAdapter: s_2<Map<String, ApiClientConfig>> = moshi.c(
        h_2.A(
            Map::class.java,
            String::class.java,
            ApiClientConfig::class.java,
        ),
        x_2.b,
        "overrides",
    )

    private val advertsConfigAdapter: s_2<ApiClientConfig.AdvertsConfig> = moshi.c(
        ApiClientConfig.AdvertsConfig::class.java,
        x_2.b,
        "advertsConfig",
    )

    /**
     * The boxed Boolean type matches the Boolean::class.javaObjectType parameter used in the
     * constructor lookup, so advancedTracking can stay null.
     */
    private val advancedTrackingAdapter: s_2<Boolean> = moshi.c(
        Boolean::class.javaObjectType,
        x_2.b,
        "advancedTracking",
    )

    private val upgradeConfigAdapter: s_2<ApiClientConfig.UpgradeConfig> = moshi.c(
        ApiClientConfig.UpgradeConfig::class.java,
        x_2.b,
        "upgradeConfig",
    )

    @Volatile private var constructorRef: Constructor<ApiClientConfig>? = null

    override fun b(reader: v_2): ApiClientConfig {
        reader.c()

        var clientName: String? = null
        var syncConfig: ApiClientConfig.SyncConfig? = null
        var searchConfig: ApiClientConfig.SearchConfig? = null
        var monetizeUrlFormat: String? = null
        var searchUrlFormat: String? = null
        var searchSuggestionsUrlFormat: String? = null
        var adServerUrlFormat: String? = null
        var ikbSearchUrlFormat: String? = null
        var apiImplementationConfig: ApiClientConfig.ApiImplementationConfig? = null
        var campaignIds: Map<String, String>? = null
        var eventsConfig: ApiClientConfig.EventsConfig? = null
        var overrides: Map<String, ApiClientConfig>? = null
        var advertsConfig: ApiClientConfig.AdvertsConfig? = null
        var advancedTracking: Boolean? = null
        var upgradeConfig: ApiClientConfig.UpgradeConfig? = null
        // All 32 bits start set. Branch n clears bit n (value 1 shl n), so after the loop every
        // set bit among the low 15 marks a key that was never matched.
        var mask: Int = -1

        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    // A -1 result stores nothing and leaves mask unchanged.
                    reader.u()
                    reader.v()
                }

                0 -> {
                    // If a key repeats, the later value overwrites the earlier one, and clearing
                    // an already cleared bit changes nothing.
                    clientName = clientNameAdapter.b(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    syncConfig = syncConfigAdapter.b(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    searchConfig = searchConfigAdapter.b(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    // Branches 3 to 7 reuse clientNameAdapter because their fields are Strings
                    // too. Only the stored variable and the mask bit differ between them.
                    monetizeUrlFormat = clientNameAdapter.b(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    searchUrlFormat = clientNameAdapter.b(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    searchSuggestionsUrlFormat = clientNameAdapter.b(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    adServerUrlFormat = clientNameAdapter.b(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    ikbSearchUrlFormat = clientNameAdapter.b(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    apiImplementationConfig = apiImplementationConfigAdapter.b(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    campaignIds = campaignIdsAdapter.b(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    eventsConfig = eventsConfigAdapter.b(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    overrides = overridesAdapter.b(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    advertsConfig = advertsConfigAdapter.b(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    advancedTracking = advancedTrackingAdapter.b(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    upgradeConfig = upgradeConfigAdapter.b(reader)
                    mask = mask and 16384.inv()
                }
            }
        }

        reader.h()
        // -32768 is -1 with bits 0 to 14 cleared, so this path runs only when all fifteen keys
        // were matched. If only client_name is missing, mask is -32767, and control goes to the
        // constructor lookup with bit 0 still set.
        if (mask == -32768) {
            return ApiClientConfig(
                clientName = clientName,
                syncConfig = syncConfig,
                searchConfig = searchConfig,
                monetizeUrlFormat = monetizeUrlFormat,
                searchUrlFormat = searchUrlFormat,
                searchSuggestionsUrlFormat = searchSuggestionsUrlFormat,
                adServerUrlFormat = adServerUrlFormat,
                ikbSearchUrlFormat = ikbSearchUrlFormat,
                apiImplementationConfig = apiImplementationConfig,
                campaignIds = campaignIds,
                eventsConfig = eventsConfig,
                overrides = overrides,
                advertsConfig = advertsConfig,
                advancedTracking = advancedTracking,
                upgradeConfig = upgradeConfig,
            )
        } else {
            // The volatile field is read once into a local, so the null check and the later
            // newInstance call use the same value.
            var localConstructor: Constructor<ApiClientConfig>? = constructorRef
            if (localConstructor == null) {
                // This type list must match ApiClientConfig's constructor exactly: the fifteen
                // field types in order, then Int and e_2.c. If no constructor matches,
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = ApiClientConfig::class.java.getDeclaredConstructor(
                    String::class.java,
                    ApiClientConfig.SyncConfig::class.java,
                    ApiClientConfig.SearchConfig::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ApiClientConfig.ApiImplementationConfig::class.java,
                    Map::class.java,
                    ApiClientConfig.EventsConfig::class.java,
                    Map::class.java,
                    ApiClientConfig.AdvertsConfig::class.java,
                    Boolean::class.javaObjectType,
                    ApiClientConfig.UpgradeConfig::class.java,
                    Int::class.javaPrimitiveType,
                    e_2.c,
                )

                constructorRef = localConstructor
            }
            // Arguments follow the lookup's parameter order: the fifteen read values, then mask
            // for the Int parameter and null for the last one.
            return localConstructor.newInstance(
                clientName,
                syncConfig,
                searchConfig,
                monetizeUrlFormat,
                searchUrlFormat,
                searchSuggestionsUrlFormat,
                adServerUrlFormat,
                ikbSearchUrlFormat,
                apiImplementationConfig,
                campaignIds,
                eventsConfig,
                overrides,
                advertsConfig,
                advancedTracking,
                upgradeConfig,
                mask,
                null,
            )
        }
    }

    override fun g(
        writer: y_2,
        value_: ApiClientConfig?,
    ) {
        // A null value is rejected at once with an NPE, before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        // Keys are written in the same order as options, and every field is passed to its adapter
        // even when it is null.
        writer.h("client_name")
        clientNameAdapter.g(writer, value_.clientName)

        writer.h("sync_config")
        syncConfigAdapter.g(writer, value_.syncConfig)

        writer.h("search_config")
        searchConfigAdapter.g(writer, value_.searchConfig)

        writer.h("monetize_url_format")
        clientNameAdapter.g(writer, value_.monetizeUrlFormat)

        writer.h("search_url_format")
        clientNameAdapter.g(writer, value_.searchUrlFormat)

        writer.h("search_suggestions_url_format")
        clientNameAdapter.g(writer, value_.searchSuggestionsUrlFormat)

        writer.h("ad_server_url_format")
        clientNameAdapter.g(writer, value_.adServerUrlFormat)

        writer.h("ikb_search_url_format")
        clientNameAdapter.g(writer, value_.ikbSearchUrlFormat)

        writer.h("implementation_config")
        apiImplementationConfigAdapter.g(writer, value_.apiImplementationConfig)

        writer.h("campaign_ids")
        campaignIdsAdapter.g(writer, value_.campaignIds)

        writer.h("events")
        eventsConfigAdapter.g(writer, value_.eventsConfig)

        writer.h("overrides")
        overridesAdapter.g(writer, value_.overrides)

        writer.h("adverts_config")
        advertsConfigAdapter.g(writer, value_.advertsConfig)

        writer.h("advanced_tracking")
        advancedTrackingAdapter.g(writer, value_.advancedTracking)

        writer.h("upgrade_config")
        upgradeConfigAdapter.g(writer, value_.upgradeConfig)

        writer.f()
    }

    override fun toString(): String = w2_2.s(
        37,
        "GeneratedJsonAdapter(ApiClientConfig)",
        "toString(...)",
    )
}

package com.qualeren.sdk.internal.framework.data

/**
 * The synced data sets. The constant order is relied on (SyncStatus and its row counters go by
 * ordinal). [id] is the value put in work data ("campaign-id"), [key] the preference key of the
 * campaign's sync record and [workName] its unique work name.
 */
enum class SyncCampaign(
    @JvmField val id: String,
    @JvmField val workName: String,
) {
    ADVERTS("adverts", "Adverts-Sync"),
    BANNERS("banners", "Banners-Sync"),
    BRANDS("brands", "Brands-Sync"),
    BRANDS_KEYWORDS("brands_keywords", "BrandsKeywords-Sync"),
    CONFIG("client_config", "Config-Sync"),
    FILTER_WORDS("filter_words", "FilterWords-Sync"),
    KEYBOARD_THEMES("keyboard_themes", "KeyboardThemes-Sync"),
    PRODUCTS("products", "Products-Sync"),
    PRODUCTS_KEYWORDS("products_keywords", "ProductsKeywords-Sync"),
    QUICK_LINKS("quicklinks", "QuickLinks-Sync"),
    TRIGGERS("triggers", "Triggers-Sync"),
    SUGGESTIONS("suggestions", "Suggestions-Sync"),
    VIBES("vibes", "Vibes-Sync"),
    ;

    /** Preference key of this campaign's sync record, e.g. "client_config-sync". */
    @JvmField
    val key: String = "$id-sync"

    /** The same key as [key]. */
    @JvmField
    val prefKey: String = key

    /** The value form of [id]. */
    @JvmField
    val value: String = id

    companion object {
        /** The campaign whose [id] is [value], or null. */
        @JvmStatic
        fun fromValue(value: String?): SyncCampaign? = entries.firstOrNull { it.id == value }
    }
}

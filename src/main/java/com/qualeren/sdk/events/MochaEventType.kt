package com.qualeren.sdk.events

/**
 * The SDK's own event kinds; [event] is the name stored with each recorded event.
 */
enum class MochaEventType(val event: String) {
    SDK_INSTALL("sdk_install"),
    SDK_FIRST_RUN("sdk_first_run"),
    SDK_ERROR("sdk_error"),
    SDK_DATABASE_UPGRADE("sdk_database_upgrade"),
    SDK_AD_IMPRESSION("sdk_ad_impression"),
    SDK_SEARCH_PERFORMED("sdk_search_performed"),
    SDK_RESULTS_SHOWN("sdk_results_shown"),
    SDK_QUICKLINKS_SHOWN("sdk_quicklinks_shown"),
    ;

    /** True when [name] is this type's event name. */
    fun matches(name: String?): Boolean = event == name

    companion object
}

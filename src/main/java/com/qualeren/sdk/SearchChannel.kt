package com.qualeren.sdk

/**
 * Names the search surface a query comes from; the client config may hold settings per channel
 * name.
 */
data class SearchChannel(val name: String) {
    companion object {
        @JvmField
        val defaultChannel = SearchChannel("default")

        @JvmField
        val vibesChannel = SearchChannel("vibes")

        @JvmField
        val shopSdkChannel = SearchChannel("shop")
    }
}

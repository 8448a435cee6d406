package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json

/**
 * Full-text column weights for the brand search.
 */
class ApiBrandScore(
    @JvmField @Json(name = "title") val title: Double,
    @JvmField @Json(name = "description") val description: Double,
    @JvmField @Json(name = "root_domain") val rootDomain: Double,
    @JvmField @Json(name = "search_terms") val searchTerms: Double,
    @JvmField @Json(name = "hashtags") val hashtags: Double,
    @JvmField @Json(name = "keywords") val keywords: Double,
)

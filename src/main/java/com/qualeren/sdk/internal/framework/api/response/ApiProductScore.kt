package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json

/**
 * Full-text column weights for the product search.
 */
class ApiProductScore(
    @JvmField @Json(name = "name") val name: Double,
    @JvmField @Json(name = "root_domain") val rootDomain: Double,
    @JvmField @Json(name = "keywords") val keywords: Double,
)

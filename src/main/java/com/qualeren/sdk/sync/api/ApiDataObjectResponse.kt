package com.qualeren.sdk.sync.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a response that lacks any of them still parses.
 */
@JsonClass(generateAdapter = true)
class ApiDataObjectResponse(
        @Json(name = "key")
        val key: String?,

        @Json(name = "created")
        val created: Long?,

        @Json(name = "url")
        val url: String?
)

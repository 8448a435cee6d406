package com.qualeren.sdk.sync.api

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as t_2

/**
 * Every field is nullable, so a response that lacks any of them still parses.
 */
@t_2(generateAdapter = true)
class ApiDataObjectResponse(
        @p_2(name = "key")
        val key: String?,

        @p_2(name = "created")
        val created: Long?,

        @p_2(name = "url")
        val url: String?
)

package com.qualeren.sdk.sync.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are optional at parse time, so any of them may arrive null.
 */
@JsonClass(generateAdapter = true)
class ApiDataRefResponse(
        @Json(name = "previous")
        val previous: String?,

        @Json(name = "key")
        val key: String?,

        @Json(name = "updated")
        val updated: Long?,

        @Json(name = "created")
        val created: Long?
)

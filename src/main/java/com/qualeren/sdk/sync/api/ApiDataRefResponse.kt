package com.qualeren.sdk.sync.api

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as t_2

/**
 * All four fields are optional at parse time, so any of them may arrive null.
 */
@t_2(generateAdapter = true)
class ApiDataRefResponse(
        @p_2(name = "previous")
        val previous: String?,

        @p_2(name = "key")
        val key: String?,

        @p_2(name = "updated")
        val updated: Long?,

        @p_2(name = "created")
        val created: Long?
)

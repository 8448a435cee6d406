/*
 * Holds a data ref's metadata as returned by SyncService.getDataRef: the previous and key strings
 * plus the updated and created numbers, all nullable.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiDataRefResponse(
        @Json(name = "previous")
        @JvmField val previous: String?,

        @Json(name = "key")
        @JvmField val key: String?,

        @Json(name = "updated")
        @JvmField val updated: Long?,

        @Json(name = "created")
        @JvmField val created: Long?
)

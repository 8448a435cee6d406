/*
 * Holds a data object's key, created value and url as returned by SyncService.getObject; each
 * field may be null.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiDataObjectResponse(
        @Json(name = "key")
        @JvmField val key: String?,

        @Json(name = "created")
        @JvmField val created: Long?,

        @Json(name = "url")
        @JvmField val url: String?
)

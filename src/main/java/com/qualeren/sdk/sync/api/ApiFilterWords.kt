/*
 * Holds one synced filter-word list: its uid, which is also its syncId, an array of words and a
 * diffOperation, each nullable.
 */
package com.qualeren.sdk.sync.api

import com.qualeren.sdk.internal.framework.api.response.SyncableResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiFilterWords(
        @Json(name = "uid") @JvmField val uid: String?,
        @Json(name = "words") @JvmField val words: Array<String>?,
        @Json(name = "diffOperation") override val diffOperation: String?
) : SyncableResponse {
    override val syncId: String? get() = uid
}

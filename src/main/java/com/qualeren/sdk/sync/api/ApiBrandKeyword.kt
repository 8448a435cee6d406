/*
 * Carries one synced brand keyword with all fields nullable and converts it to a
 * BrandKeywordEntity; uid also serves as its syncId.
 */
package com.qualeren.sdk.sync.api

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.api.response.SyncableResponse
import com.qualeren.sdk.internal.framework.database.BrandKeywordEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiBrandKeyword(
    @Json(name = "uid") val uid: String?,
    @Json(name = "brand_uid") val brandUid: String?,
    @Json(name = "keyword") val keyword: String?,
    @Json(name = "diffOperation") override val diffOperation: String?
) : SyncableResponse {
    override val syncId: String? get() = uid

    /**
     * Checks uid, brandUid and keyword in that order and throws MochaSdkException at the first
     * null, so a record lacking both brand_uid and keyword reports only the brand-UID message;
     * diffOperation is dropped.
     */
    fun toEntity(): BrandKeywordEntity {
        val uid = uid ?: throw MochaSdkException("No UID specified for brand keyword")
        val brandUid = brandUid ?: throw MochaSdkException("No brand-UID specified for brand keyword")
        val keyword = keyword ?: throw MochaSdkException("No keyword specified for brand keyword")

        return BrandKeywordEntity(uid, brandUid, keyword)
    }
}

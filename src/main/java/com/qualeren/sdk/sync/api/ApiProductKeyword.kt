/*
 * Carries one synced product keyword with nullable fields and converts it to a QuickLinkKey; uid
 * also serves as its syncId.
 */
package com.qualeren.sdk.sync.api

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.api.response.SyncableResponse
import com.qualeren.sdk.internal.framework.database.QuickLinkKey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiProductKeyword(
    @Json(name = "uid") val uid: String?,
    @Json(name = "product_uid") val productUid: String?,
    @Json(name = "keyword") val keyword: String?,
    @Json(name = "diffOperation") override val diffOperation: String?
) : SyncableResponse {
    override val syncId: String? get() = uid

    /**
     * Checks uid, productUid and keyword in that order and throws MochaSdkException at the first
     * null; for example, a record with only uid set fails with the product-UID message.
     * diffOperation is not carried over.
     */
    fun toEntity(): QuickLinkKey {
        val uid = uid ?: throw MochaSdkException("No UID specified for product keyword")
        val productUid = productUid ?: throw MochaSdkException("No product-UID specified for keyword")
        val keyword = keyword ?: throw MochaSdkException("No keyword specified for product keyword")

        return QuickLinkKey(uid, productUid, keyword)
    }
}

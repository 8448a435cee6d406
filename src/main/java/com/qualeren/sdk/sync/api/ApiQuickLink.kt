/*
 * Holds one quick link as received from the API, with the JSON key m mapped to the value field,
 * and builds a QuickLink from it. Only uid must be present. The other fields pass through, and the
 * conversion does not use value or diffOperation.
 */
package com.qualeren.sdk.sync.api

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.QuickLink
import com.qualeren.sdk.internal.ImageUtils

import com.qualeren.sdk.internal.framework.links.MochaLinkFactory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiQuickLink(
        @Json(name = "uid") @JvmField val uid: String?,
        @Json(name = "title") @JvmField val title: String?,
        @Json(name = "link") @JvmField val link: String?,
        @Json(name = "thumbnail") @JvmField val thumbnail: String?,
        @Json(name = "androidPackageName") @JvmField val packageName: String?,
        @Json(name = "fallbackUrl") @JvmField val fallbackUrl: String?,
        @Json(name = "m") @JvmField val value: Double?,
        @Json(name = "diffOperation") @JvmField val diffOperation: String?
) {
    /**
     * link is handed to linkFactory.createLink and thumbnail to ImageUtils.addDprToUrl as they
     * stand, even when null, and both results go into QuickLink alongside the raw title,
     * packageName and fallbackUrl.
     */
    fun toQuickLink(linkFactory: MochaLinkFactory): QuickLink {
        val uid = uid ?: throw MochaSdkException("No uid specified for quick link")
        val mochaLink = linkFactory.createLink(link)

        return QuickLink(
                uid,
                title,
                mochaLink,
                ImageUtils.addDprToUrl(thumbnail),
                packageName,
                fallbackUrl
        )
    }
}

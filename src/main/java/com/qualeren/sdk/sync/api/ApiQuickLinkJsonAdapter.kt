/*
 * Maps ApiQuickLink to and from JSON with eight keys, from uid to diffOperation. Seven string
 * fields share stringAdapter, and the m key uses doubleAdapter. b gathers all eight values in a
 * single pass before constructing the object, and g writes them back in the same key order.
 */
package com.qualeren.sdk.sync.api

import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import com.squareup.moshi.JsonReader
import ol.x_2

class ApiQuickLinkJsonAdapter(moshi: g0_2) : s_2<ApiQuickLink>() {
    /**
     * Order here gives the branch numbers in b: 0 is uid, 1 title, 2 link, 3 thumbnail, 4
     * androidPackageName, 5 fallbackUrl, 6 m and 7 diffOperation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "link", "thumbnail",
            "androidPackageName", "fallbackUrl", "m", "diffOperation")

    private val stringAdapter: s_2<String> = moshi.c(String::class.java,
            x_2.b, "uid")

    /**
     * Double::class.javaObjectType names the boxed java.lang.Double, which matches the nullable
     * value field that the JSON key m fills.
     */
    private val doubleAdapter: s_2<Double?> = moshi.c(Double::class.javaObjectType,
            x_2.b, "value")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiQuickLink)"
    }

    override fun b(reader: v_2): ApiQuickLink {
        reader.c()
        var uid: String? = null
        var title: String? = null
        var link: String? = null
        var thumbnail: String? = null
        var packageName: String? = null
        var fallbackUrl: String? = null
        var value: Double? = null
        var diffOperation: String? = null
        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }
                0 -> uid = stringAdapter.b(reader)
                1 -> title = stringAdapter.b(reader)
                2 -> link = stringAdapter.b(reader)
                3 -> thumbnail = stringAdapter.b(reader)
                4 -> packageName = stringAdapter.b(reader)
                5 -> fallbackUrl = stringAdapter.b(reader)
                6 -> value = doubleAdapter.b(reader)
                7 -> diffOperation = stringAdapter.b(reader)
            }
        }
        reader.h()
        return ApiQuickLink(
                uid,
                title,
                link,
                thumbnail,
                packageName,
                fallbackUrl,
                value,
                diffOperation
        )
    }

    override fun g(writer: y_2, value: ApiQuickLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("uid")
        stringAdapter.g(writer, value.uid)
        writer.h("title")
        stringAdapter.g(writer, value.title)
        writer.h("link")
        stringAdapter.g(writer, value.link)
        writer.h("thumbnail")
        stringAdapter.g(writer, value.thumbnail)
        writer.h("androidPackageName")
        stringAdapter.g(writer, value.packageName)
        writer.h("fallbackUrl")
        stringAdapter.g(writer, value.fallbackUrl)
        // The value field is written back under m, the same key b reads it from, so a
        // read-then-write round trip keeps the key unchanged.
        writer.h("m")
        doubleAdapter.g(writer, value.value)
        writer.h("diffOperation")
        stringAdapter.g(writer, value.diffOperation)
        writer.f()
    }
}

/*
 * Maps ApiDataRefResponse to and from JSON with the keys previous, key, updated and created.
 * stringAdapter serves previous and key, and longAdapter serves updated and created. b fills four
 * locals in one pass and builds the object at the end, while g writes all four keys in that same
 * order.
 */
package com.qualeren.sdk.sync.api

import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import com.squareup.moshi.JsonReader
import ol.x_2

class ApiDataRefResponseJsonAdapter(
        moshi: g0_2
) : s_2<ApiDataRefResponse>() {
    /**
     * Positions here are the branch numbers in b: 0 is previous, 1 is key, 2 is updated and 3 is
     * created.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("previous", "key", "updated", "created")

    private val stringAdapter: s_2<String?> = moshi.c(String::class.java,
            x_2.b, "previous")

    private val longAdapter: s_2<Long?> = moshi.c(Long::class.javaObjectType,
            x_2.b, "updated")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiDataRefResponse)"
    }

    override fun b(reader: v_2): ApiDataRefResponse {
        reader.c()
        var previous: String? = null
        var key: String? = null
        var updated: Long? = null
        var created: Long? = null
        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }
                0 -> previous = stringAdapter.b(reader)
                1 -> key = stringAdapter.b(reader)
                2 -> updated = longAdapter.b(reader)
                3 -> created = longAdapter.b(reader)
            }
        }
        reader.h()
        // A key missing from the input keeps its null default. A key that appears twice keeps the
        // last value read, because each branch simply overwrites its local.
        return ApiDataRefResponse(
                previous,
                key,
                updated,
                created
        )
    }

    override fun g(writer: y_2, value: ApiDataRefResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("previous")
        stringAdapter.g(writer, value.previous)
        writer.h("key")
        stringAdapter.g(writer, value.key)
        writer.h("updated")
        longAdapter.g(writer, value.updated)
        writer.h("created")
        longAdapter.g(writer, value.created)
        writer.f()
    }
}

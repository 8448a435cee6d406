/*
 * Maps ApiBrandKeyword to and from JSON with the keys uid, brand_uid, keyword and diffOperation.
 * stringAdapter handles all four values. b fills four locals in one pass over the input and builds
 * the object at the end, and g writes the four keys back in a fixed order.
 */
package com.qualeren.sdk.sync.api

import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import com.squareup.moshi.JsonReader
import ol.x_2

class ApiBrandKeywordJsonAdapter(
        moshi: g0_2
) : s_2<ApiBrandKeyword>() {
    /**
     * Order matters: the branch numbers in b are positions in this list, so 0 is uid and 3 is
     * diffOperation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "brand_uid", "keyword", "diffOperation")

    private val stringAdapter: s_2<String> = moshi.c(String::class.java,
            x_2.b, "uid")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiBrandKeyword)"
    }

    override fun b(reader: v_2): ApiBrandKeyword {
        reader.c()
        var uid: String? = null
        var brandUid: String? = null
        var keyword: String? = null
        var diffOperation: String? = null
        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }
                0 -> uid = stringAdapter.b(reader)
                1 -> brandUid = stringAdapter.b(reader)
                2 -> keyword = stringAdapter.b(reader)
                3 -> diffOperation = stringAdapter.b(reader)
            }
        }
        reader.h()
        // No field is checked here, and a key that never appears stays null;
        // ApiBrandKeyword.toEntity is where nulls are rejected.
        return ApiBrandKeyword(
                uid,
                brandUid,
                keyword,
                diffOperation
        )
    }

    override fun g(writer: y_2, value: ApiBrandKeyword?) {
        // A null value throws NullPointerException instead of writing anything.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("uid")
        stringAdapter.g(writer, value.uid)
        writer.h("brand_uid")
        stringAdapter.g(writer, value.brandUid)
        writer.h("keyword")
        stringAdapter.g(writer, value.keyword)
        writer.h("diffOperation")
        stringAdapter.g(writer, value.diffOperation)
        writer.f()
    }
}

/*
 * Maps ApiDataObjectResponse to and from JSON with the keys key, created and url. stringAdapter
 * serves key and url, and longAdapter serves created. b collects the three values in locals and
 * builds the object once the loop ends, and g writes the keys in the same fixed order.
 */
package com.qualeren.sdk.sync.api

import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import com.squareup.moshi.JsonReader
import ol.x_2

class ApiDataObjectResponseJsonAdapter(
        moshi: g0_2
) : s_2<ApiDataObjectResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "created", "url")

    private val stringAdapter: s_2<String> = moshi.c(String::class.java,
            x_2.b, "key")

    /**
     * Long::class.javaObjectType names the boxed java.lang.Long rather than primitive long, which
     * matches the nullable Long? field.
     */
    private val longAdapter: s_2<Long?> = moshi.c(Long::class.javaObjectType,
            x_2.b, "created")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiDataObjectResponse)"
    }

    override fun b(reader: v_2): ApiDataObjectResponse {
        reader.c()
        var key: String? = null
        var created: Long? = null
        var url: String? = null
        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }
                // Branch numbers follow the order in options: 0 is key, 1 is created and 2 is url.
                0 -> key = stringAdapter.b(reader)
                1 -> created = longAdapter.b(reader)
                2 -> url = stringAdapter.b(reader)
            }
        }
        reader.h()
        return ApiDataObjectResponse(
                key,
                created,
                url
        )
    }

    override fun g(writer: y_2, value: ApiDataObjectResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("key")
        stringAdapter.g(writer, value.key)
        writer.h("created")
        longAdapter.g(writer, value.created)
        writer.h("url")
        stringAdapter.g(writer, value.url)
        writer.f()
    }
}

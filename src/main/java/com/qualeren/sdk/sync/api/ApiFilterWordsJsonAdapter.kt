/*
 * Maps ApiFilterWords to and from JSON with the keys uid, words and diffOperation. uid and
 * diffOperation go through stringAdapter, and words goes through the separate stringArrayAdapter.
 * b gathers the three values in one pass before constructing the object, and g writes them back in
 * that key order.
 */
package com.qualeren.sdk.sync.api

import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import com.squareup.moshi.JsonReader
import ol.x_2

class ApiFilterWordsJsonAdapter(moshi: g0_2) : s_2<ApiFilterWords>() {
    /**
     * Order here sets the branch numbers in b: 0 is uid, 1 is words and 2 is diffOperation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "words", "diffOperation")

    private val stringAdapter: s_2<String> = moshi.c(String::class.java,
            x_2.b, "uid")

    private val stringArrayAdapter: s_2<Array<String>> = moshi
            .c(kk.b_2(String::class.java), x_2.b, "words")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiFilterWords)"
    }

    override fun b(reader: v_2): ApiFilterWords {
        reader.c()
        var uid: String? = null
        var words: Array<String>? = null
        var diffOperation: String? = null
        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }
                0 -> uid = stringAdapter.b(reader)
                // words is read as a whole by stringArrayAdapter, not element by element in this
                // loop.
                1 -> words = stringArrayAdapter.b(reader)
                2 -> diffOperation = stringAdapter.b(reader)
            }
        }
        reader.h()
        return ApiFilterWords(
                uid,
                words,
                diffOperation
        )
    }

    override fun g(writer: y_2, value: ApiFilterWords?) {
        // A null value throws NullPointerException instead of writing anything.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("uid")
        stringAdapter.g(writer, value.uid)
        writer.h("words")
        stringArrayAdapter.g(writer, value.words)
        writer.h("diffOperation")
        stringAdapter.g(writer, value.diffOperation)
        writer.f()
    }
}

/*
 * Builds and writes NimbusFullscreen, whose only key, probability, is read through a boxed Float
 * adapter. The constructor is called directly with whatever was read, or with null if the key
 * never appeared. Method g writes that one key back.
 */
package com.qualeren.sdk.internal.framework.api.response

import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import com.squareup.moshi.JsonReader
import ol.x_2
import q8.w2_2

internal class ApiClientConfig_AdvertsConfig_NimbusFullscreenJsonAdapter(
    moshi: g0_2,
) : s_2<ApiClientConfig.AdvertsConfig.NimbusFullscreen>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "probability",
    )

    /**
     * The boxed Float type keeps probability nullable.
     */
    private val probabilityAdapter: s_2<Float> = moshi.c(
        Float::class.javaObjectType,
        x_2.b,
        "probability",
    )

    override fun b(reader: v_2): ApiClientConfig.AdvertsConfig.NimbusFullscreen {
        reader.c()

        var probability: Float? = null

        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    // A -1 result leaves probability unchanged.
                    reader.u()
                    reader.v()
                }

                0 -> {
                    probability = probabilityAdapter.b(reader)
                }
            }
        }

        reader.h()
        return ApiClientConfig.AdvertsConfig.NimbusFullscreen(
            probability = probability,
        )
    }

    override fun g(
        writer: y_2,
        value_: ApiClientConfig.AdvertsConfig.NimbusFullscreen?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The probability key is written even when its value is null.
        writer.c()
        writer.h("probability")
        probabilityAdapter.g(writer, value_.probability)

        writer.f()
    }

    override fun toString(): String = w2_2.s(
        68,
        "GeneratedJsonAdapter(ApiClientConfig.AdvertsConfig.NimbusFullscreen)",
        "toString(...)",
    )
}

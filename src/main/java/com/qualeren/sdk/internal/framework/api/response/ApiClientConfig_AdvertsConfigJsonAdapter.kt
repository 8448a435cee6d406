/*
 * Builds and writes ApiClientConfig.AdvertsConfig with the same read loop as the other adapters in
 * this package, but without a mask or a cached constructor. Each of the three keys goes to its own
 * nested adapter, and every key is written on output.
 */
package com.qualeren.sdk.internal.framework.api.response

import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import com.squareup.moshi.JsonReader
import ol.x_2
import q8.w2_2

internal class ApiClientConfig_AdvertsConfigJsonAdapter(
    moshi: g0_2,
) : s_2<ApiClientConfig.AdvertsConfig>() {
    /**
     * Position 2, social_hub, fills the miviLor field, and g writes that field back under
     * social_hub.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nimbus_fullscreen",
        "nimbus_above_kb",
        "social_hub",
    )

    private val nimbusFullscreenAdapter: s_2<ApiClientConfig.AdvertsConfig.NimbusFullscreen> =
        moshi.c(
            ApiClientConfig.AdvertsConfig.NimbusFullscreen::class.java,
            x_2.b,
            "nimbusFullscreen",
        )

    private val nimbusAboveKbAdapter: s_2<ApiClientConfig.AdvertsConfig.NimbusAboveKb> =
        moshi.c(
            ApiClientConfig.AdvertsConfig.NimbusAboveKb::class.java,
            x_2.b,
            "nimbusAboveKb",
        )

    private val miviLorAdapter: s_2<ApiClientConfig.AdvertsConfig.MiviLor> =
        moshi.c(
            ApiClientConfig.AdvertsConfig.MiviLor::class.java,
            x_2.b,
            "miviLor",
        )

    /**
     * A missing key leaves its local null, and that null is passed to the constructor as is. With
     * no mask, the constructor is always called directly.
     */
    override fun b(reader: v_2): ApiClientConfig.AdvertsConfig {
        reader.c()

        var nimbusFullscreen: ApiClientConfig.AdvertsConfig.NimbusFullscreen? = null
        var nimbusAboveKb: ApiClientConfig.AdvertsConfig.NimbusAboveKb? = null
        var miviLor: ApiClientConfig.AdvertsConfig.MiviLor? = null

        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    // A -1 result stores nothing.
                    reader.u()
                    reader.v()
                }

                0 -> nimbusFullscreen = nimbusFullscreenAdapter.b(reader)
                1 -> nimbusAboveKb = nimbusAboveKbAdapter.b(reader)
                2 -> miviLor = miviLorAdapter.b(reader)
            }
        }

        reader.h()
        return ApiClientConfig.AdvertsConfig(
            nimbusFullscreen = nimbusFullscreen,
            nimbusAboveKb = nimbusAboveKb,
            miviLor = miviLor,
        )
    }

    override fun g(
        writer: y_2,
        value_: ApiClientConfig.AdvertsConfig?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, and null fields are handed to their adapters as well.
        writer.c()
        writer.h("nimbus_fullscreen")
        nimbusFullscreenAdapter.g(writer, value_.nimbusFullscreen)

        writer.h("nimbus_above_kb")
        nimbusAboveKbAdapter.g(writer, value_.nimbusAboveKb)

        writer.h("social_hub")
        miviLorAdapter.g(writer, value_.miviLor)

        writer.f()
    }

    override fun toString(): String = w2_2.s(
        51,
        "GeneratedJsonAdapter(ApiClientConfig.AdvertsConfig)",
        "toString(...)",
    )
}

/*
 * Builds and writes NimbusAboveKb from an enabled flag and a refresh rate, reading keys in a loop
 * and calling the constructor directly. There is no mask: an absent key leaves its boxed local
 * null. Method g writes both keys in options order.
 */
package com.qualeren.sdk.internal.framework.api.response

import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import com.squareup.moshi.JsonReader
import ol.x_2
import q8.w2_2

internal class ApiClientConfig_AdvertsConfig_NimbusAboveKbJsonAdapter(
    moshi: g0_2,
) : s_2<ApiClientConfig.AdvertsConfig.NimbusAboveKb>() {
    /**
     * refresh_rate is stored in the refreshRateSeconds field and is written back under the same
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "refresh_rate",
    )

    private val enabledAdapter: s_2<Boolean> = moshi.c(
        Boolean::class.javaObjectType,
        x_2.b,
        "enabled",
    )

    private val refreshRateSecondsAdapter: s_2<Int> = moshi.c(
        Int::class.javaObjectType,
        x_2.b,
        "refreshRateSeconds",
    )

    /**
     * A missing or repeated key needs no tracking: the local is either still null or holds the
     * last value read.
     */
    override fun b(reader: v_2): ApiClientConfig.AdvertsConfig.NimbusAboveKb {
        reader.c()

        var enabled: Boolean? = null
        var refreshRateSeconds: Int? = null

        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    // A -1 result stores nothing.
                    reader.u()
                    reader.v()
                }

                0 -> {
                    enabled = enabledAdapter.b(reader)
                }

                1 -> {
                    refreshRateSeconds = refreshRateSecondsAdapter.b(reader)
                }
            }
        }

        reader.h()
        return ApiClientConfig.AdvertsConfig.NimbusAboveKb(
            enabled = enabled,
            refreshRateSeconds = refreshRateSeconds,
        )
    }

    override fun g(
        writer: y_2,
        value_: ApiClientConfig.AdvertsConfig.NimbusAboveKb?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are written even when their values are null.
        writer.c()
        writer.h("enabled")
        enabledAdapter.g(writer, value_.enabled)

        writer.h("refresh_rate")
        refreshRateSecondsAdapter.g(writer, value_.refreshRateSeconds)

        writer.f()
    }

    override fun toString(): String = w2_2.s(
        65,
        "GeneratedJsonAdapter(ApiClientConfig.AdvertsConfig.NimbusAboveKb)",
        "toString(...)",
    )
}

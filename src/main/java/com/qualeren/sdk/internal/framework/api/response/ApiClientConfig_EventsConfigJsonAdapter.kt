/*
 * Builds and writes EventsConfig from a required-when-present Boolean and two Sets of Strings.
 * Method b tracks mask bits 0 to 2 for enabled, custom and disallowed. It calls the constructor
 * directly when all three appear and a cached reflective constructor otherwise. Both Set fields
 * share customAdapter. Method g writes all three keys in options order.
 */
package com.qualeren.sdk.internal.framework.api.response

import app.util.h_2
import java.lang.reflect.Constructor
import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import kk.e_2
import com.squareup.moshi.JsonReader
import ol.x_2
import q8.w2_2

internal class ApiClientConfig_EventsConfigJsonAdapter(
    moshi: g0_2,
) : s_2<ApiClientConfig.EventsConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "custom",
        "disallowed",
    )

    /**
     * Unlike the boxed adapters elsewhere in this package, this adapter is requested with
     * Boolean::class.java. A null result is handled at the read site.
     */
    private val enabledAdapter: s_2<Boolean> = moshi.c(
        Boolean::class.java,
        x_2.b,
        "enabled",
    )

    /**
     * Serves both custom and disallowed, since both are Set<String>.
     */
    private val customAdapter: s_2<Set<String>> = moshi.c(
        h_2.A(Set::class.java, String::class.java),
        x_2.b,
        "custom",
    )

    @Volatile private var constructorRef: Constructor<ApiClientConfig.EventsConfig>? = null

    override fun b(reader: v_2): ApiClientConfig.EventsConfig {
        reader.c()

        // The false here is only a placeholder. If enabled is never read, bit 0 stays set and the
        // constructor receives the mask with that bit still on.
        var enabled: Boolean = false
        var custom: Set<String>? = null
        var disallowed: Set<String>? = null
        var mask: Int = -1

        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }

                0 -> {
                    // If the adapter returns null, the read stops with the exception built by
                    // e_2.l, and mask is left untouched.
                    enabled = enabledAdapter.b(reader)
                        ?: throw e_2.l("enabled", "enabled", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    custom = customAdapter.b(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    disallowed = customAdapter.b(reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.h()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were read. If only enabled appears,
        // mask is -2 with bits 1 and 2 set, and control goes to the lookup path.
        if (mask == -8) {
            return ApiClientConfig.EventsConfig(
                enabled = enabled,
                custom = custom,
                disallowed = disallowed,
            )
        } else {
            var localConstructor: Constructor<ApiClientConfig.EventsConfig>? = constructorRef
            if (localConstructor == null) {
                // The types must match EventsConfig's constructor in order: a primitive boolean,
                // two Sets, then Int and e_2.c.
                localConstructor = ApiClientConfig.EventsConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Set::class.java,
                    Set::class.java,
                    Int::class.javaPrimitiveType,
                    e_2.c,
                )
                constructorRef = localConstructor
            }
            // Passes the three values, then mask and null.
            return localConstructor.newInstance(
                enabled,
                custom,
                disallowed,
                mask,
                null,
            )
        }
    }

    override fun g(
        writer: y_2,
        value_: ApiClientConfig.EventsConfig?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written in options order, and a null set is passed to customAdapter
        // as well.
        writer.c()
        writer.h("enabled")
        enabledAdapter.g(writer, value_.enabled)

        writer.h("custom")
        customAdapter.g(writer, value_.custom)

        writer.h("disallowed")
        customAdapter.g(writer, value_.disallowed)

        writer.f()
    }

    override fun toString(): String = w2_2.s(
        50,
        "GeneratedJsonAdapter(ApiClientConfig.EventsConfig)",
        "toString(...)",
    )
}

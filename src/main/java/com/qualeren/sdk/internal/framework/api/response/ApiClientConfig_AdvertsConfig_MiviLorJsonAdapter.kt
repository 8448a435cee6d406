/*
 * Builds and writes MiviLor objects, reusing a String adapter for name and type and an Int adapter
 * for both placement fields. While reading, b tracks mask bits for the two placement keys only.
 * When both appear, b calls the constructor directly; otherwise it uses a reflectively looked-up
 * constructor cached in constructorRef. Method g writes all four keys in options order.
 */
package com.qualeren.sdk.internal.framework.api.response

import java.lang.reflect.Constructor
import jk.g0_2
import jk.s_2
import jk.v_2
import jk.y_2
import kk.e_2
import com.squareup.moshi.JsonReader
import ol.x_2
import q8.w2_2

/**
 * Reads and writes MiviLor. Only placement_start and placement_step clear mask bits; the name
 * and type keys change no bit.
 */
internal class ApiClientConfig_AdvertsConfig_MiviLorJsonAdapter(
    moshi: g0_2,
) : s_2<ApiClientConfig.AdvertsConfig.MiviLor>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "type",
        "placement_start",
        "placement_step",
    )

    /**
     * Used for both name and type.
     */
    private val nameAdapter: s_2<String> = moshi.c(
        String::class.java,
        x_2.b,
        "name",
    )

    /**
     * The boxed Int type lets an absent placement value stay null. This adapter serves
     * placementStep as well.
     */
    private val placementStartAdapter: s_2<Int> = moshi.c(
        Int::class.javaObjectType,
        x_2.b,
        "placementStart",
    )

    /**
     * Filled on the first read that misses a placement key. It is volatile so other threads can
     * see it once stored.
     */
    @Volatile
    private var constructorRef: Constructor<ApiClientConfig.AdvertsConfig.MiviLor>? = null

    override fun b(reader: v_2): ApiClientConfig.AdvertsConfig.MiviLor {
        reader.c()

        var name: String? = null
        var type: String? = null
        var placementStart: Int? = null
        var placementStep: Int? = null
        // Starts with all bits set. Only branches 2 and 3 clear a bit (bit 2 and bit 3).
        var mask: Int = -1

        while (reader.i()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }

                0 -> name = nameAdapter.b(reader)
                1 -> type = nameAdapter.b(reader)
                2 -> {
                    placementStart = placementStartAdapter.b(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    placementStep = placementStartAdapter.b(reader)
                    mask = mask and 8.inv()
                }
            }
        }

        reader.h()
        // -13 is -1 with bits 2 and 3 cleared, so it means both placement_start and placement_step
        // were matched. If only placement_start appears, mask is -5 and control goes to the lookup
        // path.
        if (mask == -13) {
            return ApiClientConfig.AdvertsConfig.MiviLor(
                name = name,
                type = type,
                placementStart = placementStart,
                placementStep = placementStep,
            )
        } else {
            var localConstructor: Constructor<ApiClientConfig.AdvertsConfig.MiviLor>? = constructorRef
            if (localConstructor == null) {
                // The types must match MiviLor's constructor in order: two Strings, two boxed
                // Ints, then Int and e_2.c.
                localConstructor = ApiClientConfig.AdvertsConfig.MiviLor::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    e_2.c,
                )
                constructorRef = localConstructor
            }
            // Passes all four read values, then mask and null.
            return localConstructor.newInstance(name, type, placementStart, placementStep, mask, null)
        }
    }

    override fun g(
        writer: y_2,
        value_: ApiClientConfig.AdvertsConfig.MiviLor?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.h("name")
        nameAdapter.g(writer, value_.name)

        writer.h("type")
        nameAdapter.g(writer, value_.type)

        writer.h("placement_start")
        placementStartAdapter.g(writer, value_.placementStart)

        writer.h("placement_step")
        placementStartAdapter.g(writer, value_.placementStep)

        writer.f()
    }

    override fun toString(): String = w2_2.s(
        61,
        "GeneratedJsonAdapter(ApiClientConfig.AdvertsConfig.MiviLor)",
        "toString(...)",
    )
}

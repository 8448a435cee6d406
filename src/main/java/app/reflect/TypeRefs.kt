package app.reflect

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType

/** Kotlin types for Java classes, for serializer look-ups by type. */
object TypeRefs {
    /** The non-null, argument-free type of [clazz], e.g. typeOf(String::class.java) is String. */
    @JvmStatic
    fun typeOf(clazz: Class<*>): KType = Reflection.typeOf(clazz)
}

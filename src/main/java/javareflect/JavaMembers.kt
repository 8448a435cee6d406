package javareflect

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

/** kotlin-reflect's Java mappings (ReflectJvmMapping), under the names the code calls. */
object JavaMembers {
    /** The backing field of [property], or null when it has none. */
    @JvmStatic
    fun javaField(property: KProperty<*>): Field? = property.javaField

    /** The Java method of [function], or null when it has none (a constructor, or an accessor without one). */
    @JvmStatic
    fun javaMethod(function: KFunction<*>): Method? = function.javaMethod
}

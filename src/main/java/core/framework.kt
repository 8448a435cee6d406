package core

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The SDK's member injector. The SDK start registers the shared objects by type ([provide]);
 * [inject] then fills every `@Inject` field of a target (its class and superclasses) with the
 * object registered for the field's type, or for a subtype of it. A field with nothing
 * registered fails, as a missing binding would.
 */
@Suppress("ClassName")
object framework {
  private val bindings = ConcurrentHashMap<Class<*>, Any>()

  fun <T : Any> provide(type: Class<T>, instance: T) {
    bindings[type] = instance
  }

  fun <T : Any> get(type: Class<T>): T? {
    bindings[type]?.let { return type.cast(it) }
    for ((_, value) in bindings) {
      if (type.isInstance(value)) return type.cast(value)
    }
    return null
  }

  fun inject(target: Any) {
    var type: Class<*>? = target.javaClass
    while (type != null && type != Any::class.java) {
      for (field in type.declaredFields) {
        if (!field.isAnnotationPresent(Inject::class.java) || Modifier.isStatic(field.modifiers)) continue
        injectField(target, field)
      }
      type = type.superclass
    }
  }

  private fun injectField(target: Any, field: Field) {
    val fieldType = if (field.type.isPrimitive) return else field.type
    val value = get(fieldType)
        ?: throw IllegalStateException("No binding for ${fieldType.name} (${target.javaClass.name}.${field.name})")
    field.isAccessible = true
    field.set(target, value)
  }
}

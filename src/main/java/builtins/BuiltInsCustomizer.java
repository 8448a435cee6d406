package builtins;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

/**
 * Adds JDK members to the Kotlin built-in classes: finds the Java class that a built-in class
 * stands for.
 */
public interface BuiltInsCustomizer {
    /** The customizer's delegated properties (it declares none that callers read). */
    KProperty[] PROPERTIES = new KProperty[0];

    /** The Java class that descriptor maps to, or null when it has none. */
    LazyJavaClassDescriptor javaAnalogueOf(ClassDescriptor descriptor);
}

package app.levels;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

/** Kotlin reflection's TypeParameterDescriptor, under the name the code calls. */
public interface y0_2 extends TypeParameterDescriptor {
}

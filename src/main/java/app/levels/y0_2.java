package app.levels;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

/** Kotlin reflection's TypeParameterDescriptor, under the name the code calls. */
public interface y0_2 extends TypeParameterDescriptor {
    /** getVariance, as the stand-in Variance (fo.p1_2). */
    default fo.p1_2 N() {
        return fo.p1_2.valueOf(getVariance().name());
    }
}

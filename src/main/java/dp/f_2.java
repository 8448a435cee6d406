package dp;

import kotlin.reflect.KClass;

/**
 * Minimal type for bringintoview.DispatchTask (kind 10): it stands for kotlinx.serialization's
 * SealedClassSerializer, as far as its descriptor builder reads it: a is the sealed base class.
 */
public final class f_2 {
    public final KClass<?> a;

    public f_2(KClass<?> baseClass) {
        this.a = baseClass;
    }
}

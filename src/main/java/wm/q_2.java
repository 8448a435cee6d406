package wm;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/**
 * Minimal type for TaggedHolder (kind 23): it stands for kotlin-reflect's ReflectJavaClass, a
 * JavaClass read from a loaded class; a is that class.
 */
public final class q_2 implements fn.g_2 {
    public final Class a;

    public q_2(Class klass) {
        this.a = klass;
    }

    /** getFqName: the class's fully qualified name. */
    public on.c_2 d() {
        return new on.c_2(ReflectClassUtilKt.getClassId(a).asSingleFqName());
    }
}

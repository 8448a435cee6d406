package am;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection factory, under the name the code calls; a.b(cls) is getOrCreateKotlinClass. */
public final class z_2 {
    public static final z_2 a = new z_2();

    public final KClass b(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}

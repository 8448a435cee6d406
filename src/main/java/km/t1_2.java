package km;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;

/** A merged helper: Kotlin reflection's NameResolver.getName. */
public final class t1_2 {
    private t1_2() {
    }

    /** NameResolver.getName(index) */
    public static Name H(NameResolver nameResolver, int index) {
        return NameResolverUtilKt.getName(nameResolver, index);
    }

    /** kotlin-reflect's compact: the list trimmed (empty and one-element lists become fixed ones). */
    public static <T> java.util.List<T> V(java.util.ArrayList<T> list) {
        return kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.compact(list);
    }

    /** TypeSubstitutionKt.replace(type, arguments) with the default annotations (mask 2). */
    public static fo.f0_2 c0(fo.f0_2 type, java.util.List arguments, Object annotations, int mask) {
        return type.replaceArguments(arguments);
    }
}

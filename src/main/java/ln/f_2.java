package ln;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

/** Kotlin reflection's NameResolver, under the name the code calls. */
public interface f_2 extends NameResolver {
}

package bn;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver;

/**
 * Mutable holder for one Java descriptor resolver (kotlin-reflect's single-module class
 * resolver); a is null until assigned.
 */
public final class g_2 {
    public JavaDescriptorResolver a;
}

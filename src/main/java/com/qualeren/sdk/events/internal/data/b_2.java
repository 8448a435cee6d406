package com.qualeren.sdk.events.internal.data;

import kotlin.Lazy;

/**
 * Kotlin reflection's LazyJavaResolverContext, under the name the code calls: b is the resolver
 * components (a bn.a_2), c the type parameter resolver, d the lazily computed default type
 * qualifiers; e() is the components' storage manager.
 */
public final class b_2 {
    public final Object b;
    public final Object c;
    public final Lazy d;

    public b_2(bn.a_2 components, Object typeParameterResolver, Lazy delegateForDefaultTypeQualifiers) {
        gg.h_2.i(components, "components");
        gg.h_2.i(typeParameterResolver, "typeParameterResolver");
        gg.h_2.i(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.b = components;
        this.c = typeParameterResolver;
        this.d = delegateForDefaultTypeQualifiers;
    }

    /** The storage manager of the components. */
    public final Object e() {
        return ((bn.a_2) this.b).a;
    }

    /** The default type qualifiers, computed on first use. */
    public final Object defaultTypeQualifiers() {
        return this.d.getValue();
    }
}

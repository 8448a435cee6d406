/*
 * Adapts a real kotlin-reflect KotlinType to the a0_2 interface: each call wraps the type's
 * constructor or member scope in small views that read from the library when they are called.
 */
package fo;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** The stand-in KotlinType (a0_2) over a real kotlin-reflect KotlinType. */
public final class ReflectedType implements a0_2 {
    public final KotlinType type;

    public ReflectedType(KotlinType type) {
        this.type = type;
    }

    @Override
    public TypeConstructor I0() {
        final kotlin.reflect.jvm.internal.impl.types.TypeConstructor constructor = type.getConstructor();
        return new TypeConstructor() {
            @Override
            public qm.h_2 l() {
                final ClassifierDescriptor classifier = constructor.getDeclarationDescriptor();
                // A type with no declaring classifier yields null; otherwise each call of the
                // returned view makes a fresh on.f_2 from the classifier's name.
                return classifier == null ? null : () -> new on.f_2(classifier.getName());
            }

            @Override
            public List n() {
                return constructor.getParameters();
            }
        };
    }

    @Override
    public yn.n_2 Z() {
        final MemberScope scope = type.getMemberScope();
        // Asks for descriptors of every kind under every name, fetched again on each call of the
        // returned view.
        return () -> scope.getContributedDescriptors(DescriptorKindFilter.ALL, MemberScope.Companion.getALL_NAME_FILTER());
    }

    @Override
    public String toString() {
        return type.toString();
    }
}

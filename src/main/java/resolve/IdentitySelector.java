/*
 * Single-argument function that returns its argument unchanged after checking that it is a
 * non-null CallableDescriptor.
 */
package resolve;

import kotlin.jvm.internal.Lambda;

import app.util.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

import kotlin.jvm.functions.Function1;

public final class IdentitySelector extends Lambda implements Function1 {
    public static final IdentitySelector INSTANCE;

    static {
        IdentitySelector identitySelector = new IdentitySelector(1);
        INSTANCE = identitySelector;
    }

    public IdentitySelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        CallableDescriptor callableDescriptor = (CallableDescriptor) obj;
        Intrinsics.checkNotNullParameter(callableDescriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return callableDescriptor;
    }
}

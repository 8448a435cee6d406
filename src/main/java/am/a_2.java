package am;

import kotlin.jvm.internal.AdaptedFunctionReference;

/** Kotlin's AdaptedFunctionReference, under the name the code calls; b is the bound receiver. */
public class a_2 extends AdaptedFunctionReference {
    protected final Object b;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}

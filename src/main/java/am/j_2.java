package am;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's FunctionReferenceImpl, under the name the code calls; c is the bound receiver. */
public class j_2 extends FunctionReferenceImpl {
    protected final Object c;

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.c = receiver;
    }
}

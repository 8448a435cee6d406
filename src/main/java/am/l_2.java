package am;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class (kotlin.jvm.internal.Lambda), under the name the code calls. */
public abstract class l_2<R> extends Lambda<R> {

    public l_2(int arity) {
        super(arity);
    }
}

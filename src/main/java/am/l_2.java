package am;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class (kotlin.jvm.internal.Lambda), under the name the code calls. Raw in
 * the callers, so not generic (a raw Lambda clashes with the Object-typed zl function types).
 */
public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}

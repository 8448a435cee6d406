package no;

import kotlin.jvm.functions.Function1;

/** The predicate of Kotlin's filterNotNull (true for null), under the name the code calls. */
public final class n_2 implements Function1<Object, Boolean> {
    public static final n_2 e = new n_2();

    @Override
    public Boolean invoke(Object item) {
        return item == null;
    }
}

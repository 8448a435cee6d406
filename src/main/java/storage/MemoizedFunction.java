package storage;

import kotlin.jvm.functions.Function1;

/** A function whose result for each argument is computed once and then kept. */
public interface MemoizedFunction extends Function1<Object, Object> {
}

/*
 * Exposes kotlin-reflect's lock-based storage manager under the u_2 name and returns its memoized
 * functions as m_2.
 */
package eo;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;

/** kotlin-reflect's LockBasedStorageManager, under the name the code calls. */
public class q_2 extends LockBasedStorageManager implements u_2 {
    public q_2(String debugText) {
        super(debugText);
    }

    /** createMemoizedFunction. */
    public <K, V> m_2<K, V> c(Function1<? super K, ? extends V> compute) {
        MemoizedFunctionToNotNull<K, V> function = createMemoizedFunction(compute);
        // The method reference adapts the library's memoized function to m_2, so each call goes
        // through that function.
        return function::invoke;
    }
}

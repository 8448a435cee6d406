package eo;

import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;

/** kotlin-reflect's MemoizedFunctionToNotNull, under the name the code calls. */
public interface m_2<K, V> extends MemoizedFunctionToNotNull<K, V> {
}

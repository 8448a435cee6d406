package to;

import kotlinx.coroutines.flow.Flow;

/** kotlinx.coroutines' Flow, under the name the code calls. */
public interface g_2<T> extends Flow<T> {
}

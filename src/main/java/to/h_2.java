package to;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines' FlowCollector, under the name the code calls; a is emit. */
public interface h_2<T> extends FlowCollector<T> {
    Object a(T value, Continuation<? super Unit> continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return a(value, continuation);
    }
}

package to;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** kotlinx.coroutines' MutableStateFlow, under the name the code calls. */
public interface r0_2<T> extends MutableStateFlow<T>, g_2<T> {
    /** Flow's and SharedFlow's collect differ only in generics, which Java cannot reconcile. */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}

package to;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The body of kotlinx.coroutines' debounce, under the name the code calls: sends flow, debounced by timeoutMillis, to the downstream collector. */
public final class p_2<T> implements Function3<CoroutineScope, FlowCollector<? super T>, Continuation<? super Unit>, Object> {
    private final Function1<? super T, Long> timeoutMillis;
    private final Flow<? extends T> flow;

    /** continuation is the lambda's own slot, null when it is first built. */
    public p_2(Function1<? super T, Long> timeoutMillis, Flow<? extends T> flow, Continuation<?> continuation) {
        this.timeoutMillis = timeoutMillis;
        this.flow = flow;
    }

    @Override
    public Object invoke(CoroutineScope scope, FlowCollector<? super T> downstream, Continuation<? super Unit> continuation) {
        return FlowKt.debounce(flow, timeoutMillis).collect(downstream, continuation);
    }
}

/*
 * Builds a flow in which each new upstream value cancels the transform still running for the
 * previous value and starts it over. The flow is built once in the constructor, and each collector
 * collects that same flow.
 */
package to;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' ChannelFlowTransformLatest (transformLatest), under the name the code calls. */
public final class t_2<T, R> implements g_2<R> {
    private final Flow<R> flow;

    public t_2(Function3<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super Unit>, ?> transform,
            Flow<? extends T> upstream) {
        this.flow = FlowKt.transformLatest(upstream, transform);
    }

    @Override
    public Object collect(FlowCollector<? super R> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}

/*
 * Keeps one current value that collectors watch. The constructor builds the backing state flow
 * from the initial value, and every read, write, emit and collect goes straight to it, so the
 * short-named methods and the interface overrides all act on the same state. The raw collect
 * signature is the one r0_2 declares.
 */
package to;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines' StateFlowImpl, under the name the code calls; it hands every call to a real MutableStateFlow. */
public final class l1_2 implements r0_2<Object> {
    private final MutableStateFlow<Object> flow;

    public l1_2(Object initialValue) {
        // The initial value is what a new collector gets first. A state flow conflates, so setting
        // a value equal to the current one sends nothing new.
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** emit. */
    public Object a(Object value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    /** compareAndSet. */
    public boolean k(Object expect, Object update) {
        // Returns false and leaves the value unchanged when expect is not equal to the current
        // value.
        return flow.compareAndSet(expect, update);
    }

    /** setValue. */
    public void l(Object value) {
        flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

package to;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines' scopedFlow: a flow that runs block in its own coroutine scope for each collector, under the name the code calls. */
public final class i_2<T> implements g_2<T> {
    private final Function3<? super CoroutineScope, ? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block;

    /** kind tells the merged flow classes apart. */
    public i_2(Function3<? super CoroutineScope, ? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block, int kind) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return CoroutineScopeKt.coroutineScope((scope, c) -> block.invoke(scope, collector, c), continuation);
    }
}

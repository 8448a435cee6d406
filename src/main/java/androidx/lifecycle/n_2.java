/*
 * A Kotlin suspend lambda written out as a class: invoke calls create for a new instance bound to
 * the given continuation, then runs its invokeSuspend with Unit as the resumed result; the scope
 * argument is ignored, and only the captured LiveData and observer carry over.
 */
package androidx.lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The suspend block LiveData.asFlow launches on close: removes its observer from the LiveData. */
public final class n_2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final LiveData liveData;
    private final Observer observer;

    public n_2(LiveData liveData, Observer observer, Continuation completion) {
        super(2, completion);
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumed result is rethrown here, before the observer is removed.
        ResultKt.throwOnFailure(result);
        liveData.removeObserver(observer);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new n_2(liveData, observer, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((n_2) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

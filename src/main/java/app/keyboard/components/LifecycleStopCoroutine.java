/*
 * Coroutine body that sends onPause to every registered keyboard lifecycle listener. invoke builds
 * a fresh copy bound to the given continuation and runs its body at once, without suspending, then
 * returns Unit. Unlike the start coroutine, it does not notify the IME's base listener. The
 * listeners are copied into a set first, so registering or unregistering during onPause does not
 * disturb the loop.
 */
package app.keyboard.components;

import com.qualeren.keyboard.framework.MochaIME;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LifecycleStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MochaIME ime;

    public LifecycleStopCoroutine(MochaIME mochaIME, Continuation continuation) {
        super(2, continuation);
        this.ime = mochaIME;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleStopCoroutine(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LifecycleStopCoroutine coroutine = (LifecycleStopCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        for (LifecycleListener listener : (Set<LifecycleListener>) CollectionsKt.toSet((Iterable) this.ime.lifecycleEventListeners)) {
            listener.onPause();
        }
        return Unit.INSTANCE;
    }
}

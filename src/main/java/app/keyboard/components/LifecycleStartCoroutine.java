/*
 * Coroutine body that sends onResume to the IME's base listener and then to every registered
 * lifecycle listener. invoke builds a fresh copy bound to the given continuation and runs its body
 * at once, without suspending, then returns Unit. The registered listeners are copied into a set
 * before the loop, so changes made to the collection during the callbacks do not affect this pass,
 * and duplicates are called once.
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

public final class LifecycleStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MochaIME ime;

    public LifecycleStartCoroutine(MochaIME mochaIME, Continuation continuation) {
        super(2, continuation);
        this.ime = mochaIME;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleStartCoroutine(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LifecycleStartCoroutine coroutine = (LifecycleStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        // The base listener is called outside the loop, so it always hears onResume first and is
        // notified even when no listener is registered.
        this.ime.baseLifecycleListener.onResume();
        for (LifecycleListener listener : (Set<LifecycleListener>) CollectionsKt.toSet((Iterable) this.ime.lifecycleEventListeners)) {
            listener.onResume();
        }
        return Unit.INSTANCE;
    }
}

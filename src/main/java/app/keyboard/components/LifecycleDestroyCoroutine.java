/*
 * Coroutine body that tells every registered keyboard lifecycle listener that the keyboard is
 * finishing. invoke builds a fresh copy bound to the given continuation and runs its body at once.
 * The body never suspends, so Unit comes back directly. The listeners are copied into a set first,
 * so a listener that registers or unregisters inside onFinish does not disturb the loop, and a
 * listener that appears twice is called once.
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

public final class LifecycleDestroyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MochaIME ime;

    public LifecycleDestroyCoroutine(MochaIME mochaIME, Continuation continuation) {
        super(2, continuation);
        this.ime = mochaIME;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance carrying the same IME, so every run gets its own
        // instance.
        return new LifecycleDestroyCoroutine(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LifecycleDestroyCoroutine coroutine = (LifecycleDestroyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        for (LifecycleListener listener : (Set<LifecycleListener>) CollectionsKt.toSet((Iterable) this.ime.lifecycleEventListeners)) {
            listener.onFinish();
        }
        return Unit.INSTANCE;
    }
}

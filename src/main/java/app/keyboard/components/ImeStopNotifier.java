/*
 * Coroutine body that delivers the IME's stop event: it calls onStop on the IME's base lifecycle
 * listener and then on each listener registered in ime.lifecycleEventListeners. invoke() creates a
 * new instance bound to the same IME, runs invokeSuspend once with Unit and returns Unit.
 */
package app.keyboard.components;

import com.qualeren.keyboard.framework.MochaIME;

import collections.CollectionUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import functions.CoroutineSupplier;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.Set;

public final class ImeStopNotifier extends SuspendLambda implements CoroutineSupplier {
    public final MochaIME ime;

    public ImeStopNotifier(MochaIME mochaIME, Continuation continuation) {
        super(2, continuation);
        this.ime = mochaIME;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImeStopNotifier(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ImeStopNotifier notifier = (ImeStopNotifier) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        MochaIME ime = this.ime;
        // The base listener is stopped before any registered listener.
        ime.baseLifecycleListener.onStop();

        // Iteration goes over the Set that CollectionUtilsKt.toSet returns, so equal listeners are
        // called once.
        for (LifecycleListener listener : (Set<LifecycleListener>) CollectionUtilsKt.toSet((Iterable) ime.lifecycleEventListeners)) {
            listener.onStop();
        }

        return Unit.INSTANCE;
    }
}

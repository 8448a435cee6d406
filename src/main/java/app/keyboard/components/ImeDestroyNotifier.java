/*
 * Coroutine body that tells each registered keyboard lifecycle listener that the IME is detaching.
 * invoke() builds a fresh instance bound to the same IME through create(), runs invokeSuspend once
 * with Unit and returns Unit. invokeSuspend returns Unit without suspending and calls onDetach on
 * each listener drawn from ime.lifecycleEventListeners, the collection that
 * LifecycleListenerRegistry adds to and removes from.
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

public final class ImeDestroyNotifier extends SuspendLambda implements CoroutineSupplier {
    public final MochaIME ime;

    public ImeDestroyNotifier(MochaIME ime, Continuation continuation2) {
        // The arity 2 passed to SuspendLambda matches the two-argument invoke(scope,
        // continuation).
        super(2, continuation2);
        this.ime = ime;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImeDestroyNotifier(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ImeDestroyNotifier notifier = (ImeDestroyNotifier) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        MochaIME ime = this.ime;
        // getClass() throws NullPointerException if baseLifecycleListener is null; unlike
        // ImeStopNotifier, the base listener itself gets no call here.
        ime.baseLifecycleListener.getClass();

        for (LifecycleListener listener : (Set<LifecycleListener>) CollectionUtilsKt.toSet((Iterable) ime.lifecycleEventListeners)) {
            listener.onDetach();
        }

        return Unit.INSTANCE;
    }
}

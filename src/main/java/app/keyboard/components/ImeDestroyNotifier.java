package app.keyboard.components;

import com.qualeren.keyboard.framework.MochaIME;

import collections.CollectionUtilsKt;
import app.continuations.Continuation2;
import app.coroutines.SuspendLambda;
import app.coroutines.jobs.CoroutineScope;
import app.functions.CoroutineSupplier;
import app.intrinsics.CoroutineSuspended;
import app.lang.UnitValue;

import java.util.Set;

public final class ImeDestroyNotifier extends SuspendLambda implements CoroutineSupplier {
    public final MochaIME ime;

    public ImeDestroyNotifier(MochaIME ime, Continuation2 continuation2) {
        super(2, continuation2);
        this.ime = ime;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ImeDestroyNotifier(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ImeDestroyNotifier notifier = (ImeDestroyNotifier) this.create((CoroutineScope) coroutineScope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        MochaIME ime = this.ime;
        // Throws NullPointerException if the base listener is missing, although it is not itself
        // notified.
        ime.baseLifecycleListener.getClass();

        // Iterating a snapshot lets a listener remove itself in onDetach without disturbing the
        // loop.
        for (LifecycleListener listener : (Set<LifecycleListener>) CollectionUtilsKt.toSet((Iterable) ime.lifecycleEventListeners)) {
            listener.onDetach();
        }

        return UnitValue.INSTANCE;
    }
}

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

public final class ImeStopNotifier extends SuspendLambda implements CoroutineSupplier {
    public final MochaIME ime;

    public ImeStopNotifier(MochaIME mochaIME, Continuation2 continuation) {
        super(2, continuation);
        this.ime = mochaIME;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ImeStopNotifier(this.ime, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ImeStopNotifier notifier = (ImeStopNotifier) this.create((CoroutineScope) coroutineScope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        MochaIME ime = this.ime;
        // The base listener stops before any registered listener does.
        ime.baseLifecycleListener.onStop();

        // Iterating a snapshot lets a listener unregister inside onStop without breaking the loop.
        for (LifecycleListener listener : (Set<LifecycleListener>) CollectionUtilsKt.toSet((Iterable) ime.lifecycleEventListeners)) {
            listener.onStop();
        }

        return UnitValue.INSTANCE;
    }
}

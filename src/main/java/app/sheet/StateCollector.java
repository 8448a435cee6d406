package app.sheet;

import kotlinx.coroutines.CoroutineScope;
import bottomsheet.SheetValue;
import bottomsheet.SheetController;
import state.StateHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.CoroutineSupplier;

/**
 * Coroutine body that records sheet value transitions. Each run replaces the holder's Pair with
 * one whose first slot is the previous current value and whose second slot is the sheet's current
 * value, so the holder keeps a (previous, current) history of length one. SheetCollapseHandler
 * reads pairs of this shape to detect closing.
 */
public final class StateCollector extends SuspendLambda implements CoroutineSupplier {
    public final SheetController viewModel;

    public final StateHolder stateHolder;

    public StateCollector(SheetController viewModel, StateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCollector(this.viewModel, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateCollector)create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);

        // Move the last recorded value into the first slot and store the sheet's current value.
        StateHolder holder = stateHolder;
        // The holder must already contain a Pair; its initial second value becomes the first
        // "previous". For example, a holder at (Hidden, Expanded) with the sheet now Hidden
        // becomes (Expanded, Hidden). Running twice without a change gives a pair of equal values.
        Object oldCurrent = ((Pair)holder.getValue()).getSecond();
        SheetValue current = viewModel.getCurrentValue();

        holder.setValue(new Pair(oldCurrent, current));
        return Unit.INSTANCE;
    }
}

package app.sheet;

import app.coroutines.jobs.CoroutineScope;
import bottomsheet.SheetValue;
import bottomsheet.SheetViewModel;
import state.StateHolder;
import values.NamedValue;
import values.Unit;
import continuations.Continuation2;
import suspension.CoroutineSuspended;
import lambdas.SuspendLambda;
import callbacks.CoroutineSupplier;

/**
 * Coroutine body that records a sheet value transition, so observers can compare the value before
 * and after the latest update.
 */
public final class StateCollector extends SuspendLambda implements CoroutineSupplier {
    public final SheetViewModel viewModel;

    public final StateHolder stateHolder;

    public StateCollector(SheetViewModel viewModel, StateHolder stateHolder, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a fresh instance bound to the same view model and holder.
        return new StateCollector(this.viewModel, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateCollector)create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);

        // Move the last recorded value into the first slot and store the sheet's current value.
        StateHolder holder = stateHolder;
        Object oldCurrent = ((NamedValue)holder.getValue()).current;
        SheetValue current = (SheetValue)viewModel.sync.state.getValue();

        // A single write of a new pair keeps previous and current consistent for anyone reading
        // the holder.
        holder.setValue(new NamedValue(oldCurrent, current));
        return Unit.INSTANCE;
    }
}

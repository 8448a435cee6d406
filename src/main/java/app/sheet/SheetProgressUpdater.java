package app.sheet;

import app.coroutines.jobs.CoroutineScope;
import bottomsheet.SheetViewModel;
import state.ProgressAnimatable;
import state.ProgressSource;
import logging.Logger;
import values.Unit;
import continuations.Continuation2;
import suspension.CoroutineSuspended;
import lambdas.SuspendLambda;
import callbacks.CoroutineSupplier;

/**
 * Coroutine body that snaps the progress animation to the sheet's current position as a fraction
 * of its range.
 */
public final class SheetProgressUpdater extends SuspendLambda implements CoroutineSupplier {
    public final SheetViewModel viewModel;

    public final ProgressSource progressState;

    public SheetProgressUpdater(SheetViewModel viewModel, ProgressSource progressState, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progressState = progressState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SheetProgressUpdater(this.viewModel, this.progressState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SheetProgressUpdater)create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);

        SheetViewModel viewModel = this.viewModel;
        float current = viewModel.sync.progress.value();
        // high holds the range's min and low its max. The formula below depends on this order.
        float high = viewModel.sync.range().min();
        float low = viewModel.sync.range().max();

        ProgressAnimatable state = (ProgressAnimatable)progressState;

        // Stops any running animation, so it cannot keep moving the value after the snap.
        state.stop();
        Logger.enter(new Object[0]);

        // Position normalized between the two range ends, inverted so that the first end maps to 1.
        state.snapTo(1 - (current - high) / (low - high));
        return Unit.INSTANCE;
    }
}

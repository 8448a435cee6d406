package app.sheet;

import kotlinx.coroutines.CoroutineScope;
import bottomsheet.SheetController;
import state.ProgressAnimatable;
import state.ProgressSource;
import logging.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.CoroutineSupplier;

/**
 * Coroutine body that turns the sheet's current offset into a progress fraction and snaps a
 * progress animation to it. It stops any running animation before setting the value directly. Like
 * the other sheet coroutines, create copies it with a new continuation, and invoke runs it to
 * completion in one pass.
 */
public final class SheetProgressUpdater extends SuspendLambda implements CoroutineSupplier {
    public final SheetController viewModel;

    public final ProgressSource progressState;

    public SheetProgressUpdater(SheetController viewModel, ProgressSource progressState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SheetProgressUpdater(this.viewModel, this.progressState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SheetProgressUpdater)create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);

        SheetController viewModel = this.viewModel;
        float current = viewModel.getOffset();
        float high = viewModel.getMinOffset();
        // With minOffset as high and maxOffset as low, an offset of 100 in the range 0 to 400
        // gives 1 - 100/400 = 0.75. An offset equal to minOffset gives 1, and one equal to
        // maxOffset gives 0. Equal ends make the divisor zero, which in float arithmetic yields
        // NaN or infinity rather than throwing.
        float low = viewModel.getMaxOffset();

        ProgressAnimatable state = (ProgressAnimatable)progressState;

        // The stop happens first so the value set by snapTo is the final one.
        state.stop();
        Logger.debug();

        // Position normalized between the two range ends, inverted so that the first end maps to 1.
        state.snapTo(1 - (current - high) / (low - high));
        return Unit.INSTANCE;
    }
}

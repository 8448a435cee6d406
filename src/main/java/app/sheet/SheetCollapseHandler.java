/*
 * Coroutine body that reacts to the sheet closing. It reads a (previous, current) pair of sheet
 * values from the state holder and, only for the transition from Expanded to Hidden, clears the
 * host's views and then stops the host. StateCollector writes pairs in this shape by shifting the
 * old current value into the first slot. create builds a fresh copy bound to a new continuation,
 * and invoke runs the body straight through without suspending.
 */
package app.sheet;

import kotlinx.coroutines.CoroutineScope;
import app.keyboard.components.ViewsHandler;
import ime.ViewsHandlerImpl;
import app.util.Intrinsics;
import bottomsheet.SheetValue;
import state.StateHolder;
import state.StateReader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.CoroutineSupplier;

public final class SheetCollapseHandler extends SuspendLambda implements CoroutineSupplier {
    public final SheetViewHost handler;

    public final StateHolder sheetState;

    public SheetCollapseHandler(SheetViewHost handler, StateHolder sheetState, Continuation continuation) {
        // The arity of 2 matches invoke's (scope, continuation) arguments.
        super(2, continuation);
        this.handler = handler;
        this.sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SheetCollapseHandler(this.handler, this.sheetState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SheetCollapseHandler)create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);

        StateReader state = sheetState;
        // The holder must contain a Pair of SheetValue; any other value type fails with a
        // ClassCastException at these casts.
        SheetValue previous = (SheetValue)((Pair)state.getValue()).getFirst();
        SheetValue current = (SheetValue)((Pair)state.getValue()).getSecond();

        // Any other pair, including Hidden to Hidden or Hidden to Expanded, returns without
        // touching the views.
        if (previous == SheetValue.Expanded && current == SheetValue.Hidden) {
            var handler = this.handler;
            ViewsHandler viewsHandler = handler.viewsHandler;
            // viewsHandler is a late-initialized property. If it has not been set yet, the else
            // branch throws the uninitialized-property exception, and the host is not stopped.
            if (viewsHandler != null) {
                ((ViewsHandlerImpl)viewsHandler).clearViews();
                handler.onStop();
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("viewsHandler");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }
}

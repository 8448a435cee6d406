/*
 * The coroutine body runs as a two-step state machine in invokeSuspend: label 0 starts the load,
 * and label 1 resumes it with the loaded items when updateCallback has suspended.
 */
package app.toolbar;

import com.bumptech.glide.d_2;

import functions.CoroutineSupplier;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the handler's io scope each time its keyboard starts: loads the button's current
 * items through updateCallback (a suspend function), keeps them as seenItems and recounts the
 * unseen ones on the main scope (ButtonCountUpdater).
 */
public final class ButtonStartJob extends SuspendLambda implements CoroutineSupplier, rl.e_2 {
    public final ButtonNotificationHandler handler;
    public int label;

    public ButtonStartJob(ButtonNotificationHandler handler, Continuation continuation) {
        // The arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a new instance with label 0 and the same handler, so runs never share
        // resume state.
        return new ButtonStartJob(handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ButtonStartJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object items;
        switch (label) {
            case 0:
                d_2.J1(result);
                // Label is set to 1 before the call so that, if the call suspends, the resumption
                // enters case 1 with the items as its result.
                label = 1;
                items = handler.updateCallback.invoke(this);
                if (items == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Returning the suspended marker hands control back; invokeSuspend runs again
                    // once the items are ready.
                    return items;
                }
                break;
            case 1:
                d_2.J1(result);
                items = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the direct and the resumed path reach here with the items; seenItems is set before
        // the count updater is started.
        handler.seenItems = (Set) items;
        d_2.L0(handler.mainScope, null, 0, new ButtonCountUpdater(handler, null), 3);
        return Unit.INSTANCE;
    }
}

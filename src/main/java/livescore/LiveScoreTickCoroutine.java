/*
 * A two-argument suspend lambda: invoke builds a copy through create with the new continuation,
 * then runs invokeSuspend, which completes in one pass without suspending and returns Unit.
 */
package livescore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One countdown tick of the live score button, launched in the screen's scope: reloads the
 * matches, then runs the presenter's tick callback.
 */
public final class LiveScoreTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveScorePresenter2 model;
    public final Function0 callback;

    public LiveScoreTickCoroutine(LiveScorePresenter2 model, Function0 callback, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the completion.
        super(2, continuation);
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance with its own continuation, holding the same model and
        // callback.
        return new LiveScoreTickCoroutine(this.model, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LiveScoreTickCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.J1(result);
        // Matches are reloaded before the callback runs, so the callback always follows the reload
        // call.
        this.model.loadMatches();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

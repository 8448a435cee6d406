/*
 * A coroutine body that runs CallbackAdapter kind 2 against its AppInitializer owner, then
 * completes with Unit without suspending. create copies it with a new continuation, and invoke
 * builds such a copy and resumes it at once, so each launch gets its own instance.
 */
package app.startup;

import app.backnav.CallbackAdapter;

import com.bumptech.glide.d_2;

import functions.CoroutineSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The startup coroutine AppInitializer launches: clears the app's notifications left from the
 * last run (CallbackAdapter kind 2). It never suspends.
 */
public final class FixtureTab extends SuspendLambda implements CoroutineSupplier {
    public final AppInitializer owner;

    public FixtureTab(AppInitializer owner, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FixtureTab(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FixtureTab) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.J1(result);
        new CallbackAdapter(owner, 2).runAction();
        return Unit.INSTANCE;
    }
}

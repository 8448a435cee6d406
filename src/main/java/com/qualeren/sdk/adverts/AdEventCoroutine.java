package com.qualeren.sdk.adverts;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import tl.i_2;
import zl.n_2;

/**
 * A coroutine, launched on an advert controller's scope, that emits one event of the controller's
 * advert on its eventFlow (suspending while the flow's collectors are busy). Each subclass names
 * the event.
 */
abstract class AdEventCoroutine extends i_2 implements n_2 {
    public final AdDisplayController controller;
    public int label;

    AdEventCoroutine(AdDisplayController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    /** The event this coroutine emits. */
    abstract Object event();

    /** A fresh coroutine of the same kind over the same controller and event. */
    abstract AdEventCoroutine copy(Continuation completion);

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (((MutableSharedFlow) controller.eventFlow).emit(event(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdEventCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

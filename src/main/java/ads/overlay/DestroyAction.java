/*
 * Coroutine body that reads the presenter's current banner view for a log call and then refreshes
 * the overlay, returning Unit without ever suspending.
 */
package ads.overlay;

import java.util.Objects;

import kotlin.Unit;

import com.bumptech.glide.d_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import functions.CoroutineSupplier;

import mq.a_2;
import mq.b_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DestroyAction extends SuspendLambda implements CoroutineSupplier {
    public final AdOverlayPresenter owner;

    public DestroyAction(AdOverlayPresenter adOverlayPresenter, Continuation continuation) {
        // Arity 2 matches invoke's two arguments: the received value and the continuation.
        super(2, continuation);
        this.owner = adOverlayPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same presenter; the received value is not
        // kept.
        return new DestroyAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body is started with Unit, so the received value never reaches invokeSuspend.
        return ((DestroyAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.J1(result);
        a_2 logger = b_2.a;
        AdOverlayPresenter adOverlayPresenter = this.owner;
        // The resulting string is discarded; only the read of the current banner view remains.
        Objects.toString(adOverlayPresenter.getCurrentAdBannerView());
        Object[] objArr = new Object[0];
        logger.getClass();
        a_2.a(objArr);
        // The overlay is refreshed without releasing the current banner view, unlike DestroyViewAction.
        adOverlayPresenter.refreshOverlay();
        return Unit.INSTANCE;
    }
}

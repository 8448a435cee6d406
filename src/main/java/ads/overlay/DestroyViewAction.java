/*
 * Coroutine body run for each banner status value; invoke casts that value to AdStatus and then
 * discards it, so a value of another type fails with ClassCastException before any work is done.
 */
package ads.overlay;

import kotlin.Unit;

import com.bumptech.glide.d_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;


import functions.CoroutineSupplier;

import mq.a_2;
import mq.b_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles a banner status change (AdStatus) by releasing the current ad view and refreshing the
 * overlay. It never suspends.
 */
public final class DestroyViewAction extends SuspendLambda implements CoroutineSupplier {
    public final AdOverlayPresenter owner;

    public DestroyViewAction(AdOverlayPresenter adOverlayPresenter, Continuation continuation) {
        // Arity 2: the status value and the continuation.
        super(2, continuation);
        this.owner = adOverlayPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DestroyViewAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starting with Unit means the status itself never reaches invokeSuspend.
        return ((DestroyViewAction) create((AdStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.J1(result);
        a_2 logger = b_2.a;
        Object[] objArr = new Object[0];
        logger.getClass();
        a_2.a(objArr);
        AdOverlayPresenter adOverlayPresenter = this.owner;
        // A missing banner view is skipped, but the overlay is still refreshed below.
        BannerView bannerView = adOverlayPresenter.getCurrentAdBannerView();
        if (bannerView != null) {
            bannerView.release();
        }
        // Refresh comes after release, so it runs once the old view has been released.
        adOverlayPresenter.refreshOverlay();
        return Unit.INSTANCE;
    }
}

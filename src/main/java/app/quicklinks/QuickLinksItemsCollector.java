/*
 * Coroutine body that takes each emitted list of quick-link items and submits it to the view's
 * recycler. create makes a new instance bound to the same view and stores the incoming list in
 * items; invoke builds that instance and runs invokeSuspend once; invokeSuspend reads the list
 * back and passes it to quickLinksList. The list is dropped silently when the view has already
 * released its recycler, as after unregisterListeners.
 */
package app.quicklinks;

import java.util.List;

import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

import functions.CoroutineSupplier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import quicklinks.QuickLinksRecyclerView;

public final class QuickLinksItemsCollector extends SuspendLambda implements CoroutineSupplier {
    public Object items;
    public final QuickLinksView view;

    public QuickLinksItemsCollector(QuickLinksView quickLinksView, Continuation continuation2) {
        super(2, continuation2);
        this.view = quickLinksView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        QuickLinksItemsCollector quickLinksItemsCollector = new QuickLinksItemsCollector(this.view, continuation2);
        quickLinksItemsCollector.items = obj;
        return quickLinksItemsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a new instance, so one call's items field cannot leak into another.
        QuickLinksItemsCollector quickLinksItemsCollector = (QuickLinksItemsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point and always finishes, so Unit is returned straight
        // away.
        quickLinksItemsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.J1(obj);
        List list = (List) this.items;
        QuickLinksRecyclerView quickLinksRecyclerView = this.view.quickLinksList;
        if (quickLinksRecyclerView != null) {
            quickLinksRecyclerView.submitList(list);
        }
        return Unit.INSTANCE;
    }
}

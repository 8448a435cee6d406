/*
 * Holds the context, views handler, container, lifecycle owner and manager holder for a sheet, and
 * tears them down when the lifecycle stops or detaches. Only onStop and onDetach act; the other
 * callbacks do nothing. The fields are set from outside before use, and onStop needs
 * lifecycleOwner, viewsHandler and holder to be set.
 */
package app.sheet;

import android.content.Context;
import android.view.ViewGroup;

import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewsHandler;
import ime.ViewsHandlerImpl;

import mq.a_2;
import mq.b_2;

import app.util.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

public final class SheetViewHost implements LifecycleListener {
    public Context context;
    public ViewsHandler viewsHandler;
    public ViewGroup container;
    public LifecycleOwner lifecycleOwner;
    public ManagerHolder holder;
    /** The view showing the sheet's content (set when the sheet is shown). */
    public q1.n1_2 composeView;

    /**
     * Throws when the holder is null or its manager was never set, so callers get either a
     * non-null UpgradeManager or an exception.
     */
    public final UpgradeManager getViewModel() {
        ManagerHolder holder = this.holder;
        Intrinsics.checkNotNullObject(holder);
        UpgradeManager viewModel = holder.manager;
        if (viewModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        return viewModel;
    }

    @Override
    public final void onCreate() {}

    @Override
    public final void onResume() {}

    @Override
    public final void onPause() {}

    @Override
    public final void onRestart() {}

    @Override
    public final void onDetach() {
        onStop();
    }

    @Override
    public final void onDestroy() {}

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {
        a_2 logger = b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        a_2.a(args);
        // Teardown runs in this order: empty and forget the container, unregister from the
        // lifecycle owner so no further callbacks arrive, clear the views handler, then cancel the
        // manager's coroutine scope and drop the holder. holder is null afterwards, so
        // getViewModel cannot be used until a new holder is set.
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        this.container = null;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner == null) {
            Intrinsics.throwUninitialized("lifecycleOwner");
            throw null;
        }
        ((LifecycleListenerRegistry) lifecycleOwner).removeLifecycleListener(this);
        ViewsHandler viewsHandler = this.viewsHandler;
        if (viewsHandler == null) {
            Intrinsics.throwUninitialized("viewsHandler");
            throw null;
        }
        ((ViewsHandlerImpl) viewsHandler).clearViews();
        UpgradeManager viewModel = this.getViewModel();
        a_2.a();
        CoroutineScopeKt.cancel(viewModel.scope, null);
        this.holder = null;
    }
}

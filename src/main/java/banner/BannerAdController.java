/*
 * Banner ad slot backed by a NimbusAdView, with its state published through a status flow that
 * starts at INIT. reset creates a fresh view and must come before getView, which otherwise returns
 * null. pause attaches the stored failure callback to the view, and release sets the status back
 * to INIT. destroy detaches failure handling, empties and drops the view, resets the status and
 * cancels the coroutine scope for good.
 */
package banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.overlay.AdStatus;
import ads.overlay.BannerView;

import androidx.work.h0_2;

import app.nimbus.ads.NimbusAdView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import flows.MutableStatusFlow;
import flows.StatusFlow;
import flows.StatusFlows;

import app.util.h_2;

import lambdas.IndexedCallback;

import mq.a_2;


public final class BannerAdController implements BannerView {
    public final Context context;
    public final CoroutineScope eventChannel;
    public final MutableStatusFlow statusState;
    public final StatusFlow status;
    public NimbusAdView adView;
    public final IndexedCallback adFailedListener;

    public BannerAdController(Context context) {
        h_2.i(context, "context");
        this.context = context;
        this.eventChannel = h0_2.d();
        this.statusState = StatusFlows.create(AdStatus.INIT);
        this.status = new StatusFlow(this.statusState);
        this.adFailedListener = new IndexedCallback(this, 12);
    }

    @Override
    public void reset() {
        // Replaces any earlier view without detaching or clearing it.
        this.adView = new NimbusAdView(this.context);
    }

    @Override
    public StatusFlow getStatus() {
        return this.status;
    }

    @Override
    public View getView() {
        return (View) this.adView;
    }

    @Override
    public void pause() {
        Object[] args = new Object[0];
        a_2.a(args);
        if (this.adView != null) {
            NimbusAdView view = this.adView;
            if (view != null) {
                IndexedCallback listener = this.adFailedListener;
                view.setAdFailedListener(listener);
            }
        }
    }

    @Override
    public void release() {
        Object[] args = new Object[0];
        a_2.h(args);

        this.statusState.setValue(AdStatus.INIT);
    }

    @Override
    public void destroy() {
        Object[] args = new Object[0];
        a_2.a(args);
        if (this.adView != null) {
            NimbusAdView view = this.adView;
            if (view != null) {
                // Swaps in a callback that ignores errors, so a failure that arrives after destroy
                // has no effect here.
                view.setAdFailedListener(NoOpConsumer.INSTANCE::invoke);
            }
        }

        ViewGroup group = (ViewGroup) this.adView;
        if (group != null) {
            group.removeAllViews();
        }

        this.adView = (NimbusAdView) null;
        this.statusState.setValue(AdStatus.INIT);
        // After this, reset can still create a new view, but the scope stays cancelled.
        CoroutineScopeKt.cancel(this.eventChannel, null);
    }

    @Override
    public String toString() {
        return BannerAdController.class.getSimpleName() + "[" + this.hashCode() + "]";
    }
}

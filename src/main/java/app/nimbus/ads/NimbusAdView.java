/*
 * Hosts an above-keyboard advert that lives only while the view is attached. Outside edit mode,
 * the constructor takes analytics from NimbusPluginHolder's component, which must already be set.
 * Attaching posts a nimbus_request event, creates a new controller, collects its events in scope
 * and shows the advert in this view. Detaching swaps in the DETACHED failure listener, clears the
 * children, disposes the controller and cancels the children of scope. Each child added later gets
 * a layout-change listener.
 */
package app.nimbus.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.work.h0_2;

import ads.player.LayoutChangeListener;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import app.device2.AnalyticsImpl;
import app.keyboard.compose.TaggedLambda;
import app.nimbus.NimbusPluginHolder;
import app.galdarel.widget.AnalyticsHolder;
import app.galdarel.widget.WidgetCallbackAdapter;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.adverts.AdDisplayController;
import com.qualeren.sdk.internal.framework.database.NimbusPluginComponent;

import java.util.Objects;


import to.l1_2;
import to.y0_2;

import vo.e_2;

import zl.k_2;

public final class NimbusAdView extends FrameLayout {

    /**
     * Starts as DEFAULT and is set to DETACHED on every detach. A later attach does not restore
     * it, so a listener set through the setter must be set again after re-attaching.
     */
    public k_2 adFailedListener;
    public AdDisplayController advert;
    public String adTag;
    /** The ad network of the last loaded bid, reported with the banner's impressions. */
    public String placement = "";
    public final kotlinx.coroutines.CoroutineScope scope;
    public AnalyticsHolder analytics;
    public final l1_2 isLoaded;

    public final TaggedLambda retryRunnable;

    public NimbusAdView(Context context) {
        super(context, null, 0);
        this.adFailedListener = AdFailedListener.DEFAULT;
        this.adTag = "";
        this.isLoaded = y0_2.b(Boolean.FALSE);
        this.retryRunnable = new TaggedLambda(this, 10);
        this.scope = h0_2.d();
        // Edit-mode previews skip the component lookup and leave analytics null. The lifecycle
        // methods below either return early in that mode or never call getAnalytics.
        if (!isInEditMode()) {
            NimbusPluginComponent nimbusPluginComponent = NimbusPluginHolder.nimbusPluginComponent;
            if (nimbusPluginComponent != null) {
                this.analytics = new AnalyticsHolder((Analytics) nimbusPluginComponent.analytics);
            } else {
                gg.h_2.O("nimbusPluginComponent");
                throw null;
            }
        }
    }

    public final k_2 getAdFailedListener() {
        return this.adFailedListener;
    }

    public final AnalyticsHolder getAnalytics() {
        AnalyticsHolder analyticsHolder = this.analytics;
        if (analyticsHolder != null) {
            return analyticsHolder;
        }
        gg.h_2.O("analytics");
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        AnalyticsHolder analytics = getAnalytics();
        analytics.getClass();
        AnalyticsEvent payload = new AnalyticsEvent("nimbus_request", 4);
        ((AnalyticsImpl) analytics.analytics).postEvent(payload, false);
        // A new controller is made on each attach. The previous one was disposed on detach, but
        // advert keeps pointing at it until the assignment below.
        AdDisplayController newAboveKeyboardAdvertController = MochaSdk.Adverts().newAboveKeyboardAdvertController();
        mq.a_2 logger = mq.b_2.a;
        newAboveKeyboardAdvertController.hashCode();
        Object[] args = new Object[0];
        logger.getClass();
        mq.a_2.a(args);
        // Controller events are collected in scope, whose children are cancelled on detach.
        hm.f0_2.r0(hm.f0_2.u0(new WidgetCallbackAdapter(this, 3), newAboveKeyboardAdvertController.eventFlow), this.scope);
        newAboveKeyboardAdvertController.show(this);
        this.advert = newAboveKeyboardAdvertController;
    }

    @Override
    public final void onDetachedFromWindow() {
        mq.a_2 logger = mq.b_2.a;

        Object[] args = new Object[0];
        logger.getClass();
        mq.a_2.e(args);
        AdFailedListener adFailedListener = AdFailedListener.DETACHED;
        this.adFailedListener = adFailedListener;
        removeAllViews();
        AdDisplayController adDisplayController = this.advert;
        if (adDisplayController != null) {
            adDisplayController.dispose();
        }
        // Only the children are cancelled, not scope itself, so a later attach can launch
        // collection in the same scope again.
        kotlinx.coroutines.JobKt.cancelChildren(this.scope.getCoroutineContext(), null);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onViewAdded(View view) {
        super.onViewAdded(view);
        mq.a_2 logger = mq.b_2.a;
        Objects.toString(view);
        Object[] args = new Object[0];
        logger.getClass();
        mq.a_2.a(args);
        // A null child is logged but gets no layout listener.
        if (view != null) {
            view.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
        }
    }

    public final void setAdFailedListener(k_2 adCallback) {
        gg.h_2.i(adCallback, "<set-?>");
        this.adFailedListener = adCallback;
    }

    public final void setAnalytics(AnalyticsHolder analyticsHolder) {
        gg.h_2.i(analyticsHolder, "<set-?>");
        this.analytics = analyticsHolder;
    }
}

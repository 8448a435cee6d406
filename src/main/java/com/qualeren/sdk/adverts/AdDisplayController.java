/*
 * Shows a Nimbus banner advert inside a given ViewGroup and passes its lifecycle events on. show()
 * builds a NimbusRequest from the banner's name, type and placement. When a refresh rate is set,
 * it attaches a RefreshTimer kept in a RefreshingView child of the group; otherwise it hands a
 * one-shot LoadAdCoroutine to d_2.L0. NimbusAdListener receives the load results and the created
 * view, storing the view in currentView and attaching AdEventListener to it. dispose() detaches
 * and releases that view, clears it, and cancels the job of scope; show() does nothing while
 * currentView is set.
 */
package com.qualeren.sdk.adverts;

import adformat.AdSize;
import adformat.AdSlot;

import adload.AdManager;
import adload.AdRegistry;
import adload.LoadAdCoroutine;
import core.Session;

import adrender.AdPlayerView;
import adrender.RefreshTimer;
import adrender.RefreshingView;

import app.nimbus.NimbusRequest;

import adscope.AdScope;

import android.content.Context;
import android.view.ViewGroup;

import androidx.work.h0_2;

import com.bumptech.glide.d_2;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.JobKt;

import logging.Logger;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

public final class AdDisplayController implements AdvertController {
    /**
     * Set by NimbusAdListener.onViewCreated and cleared by dispose(); while it is non-null, show()
     * returns at once.
     */
    public AdPlayerView currentView;
    public final AdManager adManager;
    public final NimbusAdvert advert;
    public final String placement;
    public final CoroutineScope scope;
    /**
     * With no replay and no extra buffer, a value emitted here reaches only collectors already
     * subscribed, and emit suspends until they take it.
     */
    public final MutableSharedFlow eventFlow;
    public final AdEventListener adEventListener;
    public final NimbusAdListener nimbusListener;

    /**
     * Both listeners get this controller, so their callbacks reach scope, currentView and
     * adEventListener.
     */
    public AdDisplayController(AdManager adManager, NimbusAdvert advert, String placement) {
        this.adManager = adManager;
        this.advert = advert;
        this.placement = placement;
        this.scope = h0_2.d();
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.adEventListener = new AdEventListener(this);
        this.nimbusListener = new NimbusAdListener(this);
    }

    /**
     * The listeners are cleared before release, so adEventListener is detached from the view
     * first. Nulling currentView afterwards lets a later show() build a new view.
     */
    public final void dispose() {
        AdPlayerView view = this.currentView;
        if (view != null) {
            CopyOnWriteArraySet listeners = view.listeners;
            if (listeners != null) {
                listeners.clear();
            }
        }
        AdPlayerView current = this.currentView;
        if (current != null) {
            current.release();
        }
        this.currentView = null;
        JobKt.cancel(this.scope.getCoroutineContext(), null);
    }

    public final void show(ViewGroup viewGroup) {
        String type;
        // Guards against stacking a second view or timer while one is attached.
        if (this.currentView != null) {
            return;
        }
        NimbusAdvert nimbusAdvert = this.advert;
        if (nimbusAdvert instanceof NimbusAdvertBanner) {
            NimbusAdvertBanner nimbusAdvertBanner = (NimbusAdvertBanner) nimbusAdvert;
            String name = nimbusAdvertBanner.getName();
            // type is read only when name is non-null; if either is null, the method returns
            // without building a request.
            if (name == null || (type = nimbusAdvertBanner.getType()) == null) {
                return;
            }
            // Any type other than banner or interstitial_port keeps the default size.
            AdSize adSize = AdSize.DEFAULT;
            // Every hash branch is confirmed by type.equals, so a hash match alone never changes
            // the size. The letterbox branch leaves the default size.
            int hashCode = type.hashCode();
            if (hashCode != -1396342996) {
                if (hashCode != -1098807884) {
                    if (hashCode == 1287593957) {
                        type.equals("letterbox");
                    }
                } else if (type.equals("interstitial_port")) {
                    adSize = AdSize.INTERSTITIAL_PORT;
                }
            } else if (type.equals("banner")) {
                adSize = AdSize.BANNER;
            }
            NimbusRequest nimbusRequest = new NimbusRequest(name);
            // Relies on the request's session config holding an ad unit at index 0, whose banner
            // slot takes the chosen width and height.
            nimbusRequest.sessionConfig.adUnits[0].banner = new AdSlot(adSize.width, adSize.height, (byte) 0, NimbusRequest.apiFrameworks, null, 156);
            String str = this.placement;
            // A null placement leaves the request's tag unchanged.
            if (str != null) {
                nimbusRequest.tag = str;
            }
            Logger.info(new Object[0]);
            Number refreshRate = nimbusAdvertBanner.getRefreshRate();
            RefreshTimer refreshTimer = null;
            Object obj = null;
            NimbusAdListener nimbusAdListener = this.nimbusListener;
            AdManager manager = this.adManager;
            // A null refresh rate skips the timer path and leaves obj null, which selects the
            // one-shot load below.
            if (refreshRate != null) {
                int intValue = refreshRate.intValue();
                Session session = Session.instance;
                ArrayList entries = AdRegistry.entries;
                nimbusRequest.applyOmidPartner();
                RefreshingView refreshingView = (RefreshingView) viewGroup.findViewById(R.id.nimbus_refreshing_controller);
                Object timer = refreshingView != null ? refreshingView.timer : null;
                RefreshTimer existingTimer = timer instanceof RefreshTimer ? (RefreshTimer) timer : null;
                if (existingTimer != null) {
                    // Reuse the running timer only when it serves the same position.
                    if (Objects.equals(existingTimer.request.position, nimbusRequest.position)) {
                        refreshTimer = existingTimer;
                    } else {
                        // A timer serving a different position is stopped before a new one takes over.
                        existingTimer.stop();
                    }
                }
                if (refreshTimer == null) {
                    Context context = viewGroup.getContext();
                    RefreshingView newView = new RefreshingView(context);
                    newView.setId(R.id.nimbus_refreshing_controller);
                    newView.setMinimumWidth(1);
                    newView.setMinimumHeight(1);
                    // The floor applies only when a new timer is built, and intValue truncates. A
                    // rate of 12.7 gives 12, raised to 30, so 30000 is passed. A rate of 45 passes
                    // 45000. A reused timer keeps its own interval.
                    if (intValue < 30) {
                        intValue = 30;
                    }
                    refreshTimer = new RefreshTimer(newView, nimbusAdListener, manager, nimbusRequest, intValue * 1000);
                    newView.timer = refreshTimer;
                    // Adding the view under this id lets a later show() on the same group find its
                    // timer.
                    viewGroup.addView(newView);
                }
                // Both a new and a reused timer go through onViewCreated, so the timer becomes
                // currentView and blocks further show() calls.
                nimbusAdListener.onViewCreated(refreshTimer);
                obj = Unit.INSTANCE;
            }
            // obj is set only on the refresh path, so exactly one of the two load paths runs.
            if (obj == null) {
                CoroutineScope adScope = AdScope.scope;
                CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                d_2.L0(adScope, kotlinx.coroutines.Dispatchers.getMain(), 0, new LoadAdCoroutine(nimbusRequest, manager, viewGroup, nimbusAdListener, null), 2);
            }
        } else if (nimbusAdvert instanceof NimbusAdvertInterstitial) {
            // Interstitials are rejected outright; any advert that is neither banner nor
            // interstitial falls through with nothing shown.
            throw new IllegalArgumentException("interstitial ads cannot be shown in viewgroup");
        }
    }
}

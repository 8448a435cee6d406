/*
 * Holds quick link state, wiring its collaborators from the shared framework. A refresh launches
 * LoadQuickLinksWithImpressionValues and hands the ranked list to a mode-1 QuickLinksHandler,
 * which publishes it to quickLinksLiveData. isActive decides whether links should show; once
 * setQuickLinksEnabledInContexts is called it tracks the current keyboard context.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import androidx.lifecycle.r0_2;

import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.internal.framework.security.ActionConsumer;


import app.keyboard.KeyboardComponents;
import app.proxy.CursorUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import app.util.Intrinsics;

/**
 * A wrapper over QuickLinkEntity dao
 */
public final class QuickLinksRepository implements com.qualeren.sdk.MochaSdkQuickLinks {

    /**
     * Read by LoadQuickLinksWithImpressionValues for the quick link query, as is linkFactory.
     */
    public final MochaDatabaseProvider proxy;
    public final PublishSubject quickLinksSubject;
    public final AnalyticsTracker impressionValue;
    public final MochaLinkFactory linkFactory;
    public final QuickLinkClickHandler router;

    public final r0_2 quickLinksLiveData = new r0_2();

    public boolean observeQuickLinks = true;
    /**
     * Starts true, so links count as active until contexts are first set.
     */
    public boolean isActive = true;

    /**
     * Requires CursorUtils.framework and fails otherwise. Every emission on quickLinksSubject,
     * observed on the main thread, runs refresh() through a mode-0 handler.
     */
    public QuickLinksRepository() {
        KeyboardComponents framework = CursorUtils.framework;
        if (framework == null) {
            Intrinsics.throwUninitialized("framework");
            throw null;
        }
        proxy = (MochaDatabaseProvider) framework.dbProvider;
        quickLinksSubject = (PublishSubject) framework.pingServerSubject.get();
        impressionValue = (AnalyticsTracker) framework.analyticsApi.get();
        linkFactory = framework.getLinkRouter();
        router = (QuickLinkClickHandler) framework.linkMonitor.get();

        if (quickLinksSubject == null) {
            Intrinsics.throwUninitialized("quickLinksSubject");
            throw null;
        }

        // Observed on the main thread, so refresh starts from there on each emission.
        Observable linkObservable = quickLinksSubject.observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread());
        QuickLinksHandler linkHandler = new QuickLinksHandler(this, 0);
        ActionConsumer actionConsumer = new ActionConsumer(3, linkHandler);
        linkObservable.subscribe(actionConsumer);
    }

    public final void refresh() {
        // Each call launches a new load whose result is posted through a fresh mode-1 handler;
        // nothing here cancels an earlier load.
        Intrinsics.launchOn(new LoadQuickLinksWithImpressionValues(this, null), new QuickLinksHandler(this, 1));
    }

    /** The keyboard contexts quick links show in; null until the app names them (then always shown). */
    public java.util.Set<com.qualeren.sdk.KeyboardContext> enabledContexts;

    /**
     * Shows quick links only while the keyboard types into one of [contexts]: isActive follows
     * the SDK's keyboard context from now on.
     */
    @Override
    public void setQuickLinksEnabledInContexts(java.util.Set<? extends com.qualeren.sdk.KeyboardContext> contexts) {
        boolean first = enabledContexts == null;
        // Copied, so later changes to the caller's set have no effect; a null set throws here.
        enabledContexts = new java.util.LinkedHashSet<>(contexts);
        com.qualeren.sdk.internal.framework.ime.ImeContext imeContext =
                (com.qualeren.sdk.internal.framework.ime.ImeContext) CursorUtils.framework.imeContextProvider.get();
        // Example: contexts {A} while the keyboard is in A makes isActive true; in B it becomes
        // false.
        isActive = enabledContexts.contains(imeContext.keyboardContext);
        // Subscribes only on the first call; the listener reads the field, so later calls just
        // swap the set it checks instead of adding listeners.
        if (first) {
            imeContext.contextObservable.subscribe(context -> isActive = enabledContexts.contains(context));
        }
    }
}

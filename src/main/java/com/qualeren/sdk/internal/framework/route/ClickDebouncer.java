package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.internal.PendingLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Collapses bursts of events pushed into subject into one post on clicks. Only clicks is fed by
 * the subscription; impressions and views are left to other callers.
 */
public final class ClickDebouncer {
    public final PublishSubject subject = PublishSubject.create();
    public final Disposable subscription;
    public final PendingLiveData clicks = new PendingLiveData();
    public final PendingLiveData impressions = new PendingLiveData();
    public final PendingLiveData views = new PendingLiveData();

    public ClickDebouncer() {
        // Only passes an event on once a full second has gone by without a newer one
        subscription = subject
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .subscribe(unused -> clicks.post(Unit.INSTANCE));
    }

    /** Clean up when ready to be garbage collected. */
    @Override
    public final void finalize() {
        subscription.dispose();
    }
}

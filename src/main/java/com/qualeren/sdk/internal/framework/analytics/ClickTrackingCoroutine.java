/*
 * Applies one click to the analytics stored for a uid, using the repository reached through the
 * tracker's proxy. It looks up the rows for the uid, and when t_2.Z1 yields an entity it writes
 * that entity's click count plus one back by row id; when it yields nothing, a new entity holding
 * one click is passed to the repository. Any Exception from these calls is caught, so the body
 * always returns r_2.a.
 */
package com.qualeren.sdk.internal.framework.analytics;

import a1.q_2;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.database.AnalyticEntity;
import com.qualeren.sdk.internal.framework.database.AnalyticsRepository;
import com.qualeren.sdk.internal.framework.database.ClickUpdate;

import nl.r_2;

import ol.t_2;

import kotlin.coroutines.Continuation;

import tl.i_2;

import zl.k_2;

public final class ClickTrackingCoroutine extends i_2 implements k_2 {
    public final AnalyticsTracker tracker;
    public final String uid;
    public final String zoneId;

    public ClickTrackingCoroutine(AnalyticsTracker analyticsTracker, String str, String str2, Continuation continuation) {
        super(1, continuation);
        this.tracker = analyticsTracker;
        this.uid = str;
        this.zoneId = str2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        String str = this.uid;
        String str2 = this.zoneId;
        return new ClickTrackingCoroutine(this.tracker, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the body once by creating a fresh instance and calling invokeSuspend with r_2.a as
        // the resume value.
        return ((ClickTrackingCoroutine) create((Continuation) obj)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2 unit;
        Object coroutineSuspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        try {
            AnalyticsRepository repository = this.tracker.proxy.getDatabase().getRepository();
            String str = this.uid;
            String str2 = this.zoneId;
            // The cast value is null when Z1 yields nothing for the uid's rows, which leads to the
            // branch below that passes a new entity.
            AnalyticEntity analyticEntity = (AnalyticEntity) t_2.Z1(repository.getAnalyticsByUid(str));
            if (analyticEntity != null) {
                // Example: a row with 4 clicks gets a ClickUpdate of its rowId and 5; ClickUpdate
                // carries only the row id and the new count.
                repository.updateClicks(new ClickUpdate(analyticEntity.rowId, analyticEntity.clicks + 1));
                // unit marks that an update ran; it stays null only when no entity was found.
                unit = r_2.a;
            } else {
                unit = null;
            }
            // No stored row for this uid yet: store a new one with a single click
            if (unit == null) {
                repository.deleteAnalytic(new AnalyticEntity(str, str2, 1, 0, 17));
            }
        } catch (Exception e) {
            mq.a_2 logger = mq.b_2.a;
            new MochaSdkException(q_2.r("Exception in Analytics::onClick: ", e.getMessage()), e);
            logger.getClass();
            mq.a_2.b();
        }
        return r_2.a;
    }
}

/*
 * Collects two upstream flows, with the action code choosing which. Action 0 receives ad load
 * states and writes into the holder's adsFailedFlow whether the latest one failed. Any other
 * action treats each incoming value as a connectivity event and writes the current time into
 * onlineTriggerFlow. Both paths pass the caller's continuation to the write and return nl.r_2.a.
 */
package com.qualeren.sdk.search.internal;

import app.ads.AdLoadState;

import java.util.Objects;

public final class SearchStateCollector implements to.h_2 {
    public final int action;
    public final SearchStateHolder holder;

    public SearchStateCollector(SearchStateHolder searchStateHolder, int i) {
        this.action = i;
        this.holder = searchStateHolder;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.action) {
            case 0:
                AdLoadState adLoadState = (AdLoadState) obj;
                Objects.toString(adLoadState);
                mq.a_2.h(new Object[0]);
                // Only FAILED publishes true. Every other ad state publishes false, including a
                // later success.
                switch (adLoadState) {
                    case FAILED:
                        this.holder.adsFailedFlow.a(Boolean.TRUE, continuation);
                        break;
                    default:
                        this.holder.adsFailedFlow.a(Boolean.FALSE, continuation);
                        break;
                }
                return nl.r_2.a;
            default:
                // Any network change bumps the online trigger to the current time
                this.holder.onlineTriggerFlow.a(new nl.p_2(System.currentTimeMillis()), continuation);
                return nl.r_2.a;
        }
    }
}

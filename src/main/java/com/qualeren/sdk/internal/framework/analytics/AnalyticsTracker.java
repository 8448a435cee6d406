/*
 * Records clicks and impressions per uid by handing a coroutine object (tracker, uid and the other
 * string) to h_2.d, and the coroutines reach storage through the MochaDatabaseProvider kept in
 * proxy. Clicks are never throttled. Impressions go through a per-uid check against the tracker's
 * own ImpressionTimestamps map, and only those at least 60000 apart from the last recorded one are
 * dispatched.
 */
package com.qualeren.sdk.internal.framework.analytics;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import app.util.h_2;

import java.util.LinkedHashMap;

public final class AnalyticsTracker {
    public final ImpressionTimestamps impressionTimestamps = new ImpressionTimestamps();
    public final MochaDatabaseProvider proxy;

    public AnalyticsTracker(MochaDatabaseProvider mochaDatabaseProvider) {
        h_2.i(mochaDatabaseProvider, "proxy");
        this.proxy = mochaDatabaseProvider;
    }

    /**
     * The second argument becomes the coroutine's uid and the first its zoneId, the same order
     * trackImpression uses, and every call dispatches one click coroutine.
     */
    public final void trackClick(String str, String str2) {
        h_2.i(str2, "uid");
        mq.a_2 logger = mq.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        mq.a_2.h(args);
        h_2.d(new ClickTrackingCoroutine(this, str2, str, null), null);
    }

    /** Records an impression of the item id of the given type. */
    public final void track(String type, String id) {
        trackImpression(type, id);
    }

    public final void trackImpression(String str, String str2) {
        h_2.i(str2, "uid");
        mq.a_2 logger = mq.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        mq.a_2.h(args);
        ImpressionTimestamps impressionTimestamps = this.impressionTimestamps;
        impressionTimestamps.getClass();
        LinkedHashMap linkedHashMap = impressionTimestamps.timestamps;
        // Null when this tracker has never recorded the uid, so the first impression for a uid
        // always passes the check below.
        Long lastImpression = (Long) linkedHashMap.get(str2);
        gq.s_2 zone = gq.s_2.g;
        gq.h_2 localDateTime = gq.h_2.d;
        h_2.D(zone, "zone");
        gq.a_2 zoneRules = new gq.a_2(zone);
        gq.f_2 currentInstant = gq.f_2.n(System.currentTimeMillis());
        gq.s_2 zone2 = zoneRules.b.n().a(currentInstant);
        long epochSeconds = currentInstant.b;
        int nanos = currentInstant.c;
        gq.h_2 dateTime = gq.h_2.s(epochSeconds, nanos, zone2);
        // Derived from System.currentTimeMillis through the gq calls above; only its difference
        // from the stored value is used.
        long timestamp = gq.f_2.o(dateTime.l(zone), dateTime.c.e).s();
        // Only one impression per uid is tracked within a minute
        boolean z5 = true;
        // Example: a stored 1,000,000 and a current 1,030,000 differ by 30,000, so the impression
        // is dropped and the stored time stays; at 1,060,000 the difference is exactly 60,000,
        // which is not less, so it is recorded.
        if (lastImpression != null && timestamp - lastImpression.longValue() < 60000) {
            z5 = false;
        }
        if (z5) {
            // The time is stored only when an impression is dispatched, so the window runs from
            // the last recorded impression, not the last call; entries are only added or replaced
            // here.
            linkedHashMap.put(str2, Long.valueOf(timestamp));
            h_2.d(new ImpressionTrackingCoroutine(this, str2, str, null), null);
        }
    }
}

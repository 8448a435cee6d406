/*
 * Implements SchedulerProvider by returning the result of k_2.a, called with the stored context,
 * the EventsDatabase class and the file name events.db.
 */
package com.qualeren.sdk.events.internal.data;

import android.content.Context;

import com.qualeren.sdk.internal.commons.SchedulerProvider;

import o4.g0_2;
import o4.k_2;

public final class EventsDatabaseBuilderFactory implements SchedulerProvider {
    public final Context context;

    public EventsDatabaseBuilderFactory(Context context) {
        this.context = context;
    }

    @Override
    public final g0_2 scheduler() {
        return k_2.a(this.context, EventsDatabase.class, "events.db");
    }
}

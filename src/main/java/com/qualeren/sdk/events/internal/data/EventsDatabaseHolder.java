/*
 * Holds the events database behind a MemoizedValue fed by a LazyProvider over the given builder.
 */
package com.qualeren.sdk.events.internal.data;

import app.util.Checks;

import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.commons.SchedulerProvider;

import core.MemoizedValue;

import app.factory.LazyProvider;

public final class EventsDatabaseHolder {
    public final MemoizedValue database;

    public EventsDatabaseHolder(SchedulerProvider databaseBuilder) {
        Checks.checkParameterNotNull(databaseBuilder, "databaseBuilder");
        this.database = new MemoizedValue(new LazyProvider(databaseBuilder, 19));
    }

    public final EventsDatabase getDatabase() {
        ImageUtils.assertNotOnMainThread();
        // Checks the thread first, then returns whatever the memo holds, so the value is produced
        // through the LazyProvider.
        return (EventsDatabase) this.database.getValue();
    }
}

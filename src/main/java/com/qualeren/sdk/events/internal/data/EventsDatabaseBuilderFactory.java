package com.qualeren.sdk.events.internal.data;

import android.content.Context;

import com.qualeren.sdk.internal.commons.SchedulerProvider;

import persistence.DatabaseBuilder;
import persistence.DatabaseBuilders;

public final class EventsDatabaseBuilderFactory implements SchedulerProvider {
    public final Context context;

    public EventsDatabaseBuilderFactory(Context context) {
        this.context = context;
    }

    @Override
    public final DatabaseBuilder scheduler() {
        // Each call returns a new builder for the events.db file. Building it is left to the
        // caller.
        return DatabaseBuilders.create(this.context, EventsDatabase.class, "events.db");
    }
}

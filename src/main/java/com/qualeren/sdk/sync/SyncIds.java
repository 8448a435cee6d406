package com.qualeren.sdk.sync;

import actions.IndexedAction;

/**
 * Holds the action identifiers used for the refresh and initial sync jobs.
 */
public abstract class SyncIds {

    public static final IndexedAction REFRESH_ID = new IndexedAction(20);

    public static final IndexedAction INITIAL_ID = new IndexedAction(21);

    /** The sync component's factory for the sync log (the kind-20 factory). */
    public static final IndexedAction LOG_FACTORY = REFRESH_ID;

    /** The sync component's factory for the sync helpers holder (the kind-21 factory). */
    public static final IndexedAction SCHEDULE_FACTORY = INITIAL_ID;
}

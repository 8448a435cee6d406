package com.qualeren.sdk.sync;

import actions.IndexedAction;

/**
 * Holds the action identifiers used for the refresh and initial sync jobs.
 */
public abstract class SyncIds {

    public static final IndexedAction REFRESH_ID = new IndexedAction(20);

    public static final IndexedAction INITIAL_ID = new IndexedAction(21);
}

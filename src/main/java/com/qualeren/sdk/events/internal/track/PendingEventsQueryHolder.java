/*
 * Shared single PendingEventsQuery instance, which keeps no state between calls.
 */
package com.qualeren.sdk.events.internal.track;

public abstract class PendingEventsQueryHolder {

  public static final PendingEventsQuery INSTANCE = new PendingEventsQuery();
}

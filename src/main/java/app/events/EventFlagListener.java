package app.events;

import listeners.EventDataListener;
import listeners.TypeEventListener;

import names.TypeId;

import session.SessionState;

import sources.EventSource;

import types.KnownTypeIds;

import app.util.Intrinsics;

/**
 * Sets session.flagged when the flagged type appears; nothing here ever clears it.
 */
public final class EventFlagListener implements TypeEventListener {
  public final SessionState session;

  public EventFlagListener(SessionState session) {
    this.session = session;
  }

  @Override
  public final void onEnd() {
  }

  // Marks the session when the flagged type is seen; no nested data is read.
  @Override
  public final EventDataListener onEvent(TypeId eventType, EventSource data) {
    if (Intrinsics.safeEquals(eventType, KnownTypeIds.flaggedType)) {
      session.flagged = true;
    }
    // A null return subscribes to no nested data.
    return null;
  }
}

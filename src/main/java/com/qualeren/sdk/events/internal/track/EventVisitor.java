/*
 * Marker type for visitors; each tracker casts it to EventTrackCollector.
 */
package com.qualeren.sdk.events.internal.track;

public interface EventVisitor {}

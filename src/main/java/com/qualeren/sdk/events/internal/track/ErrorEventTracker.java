/*
 * Reports every event in an error bucket on its own, adding one result per event to the visiting
 * collector in the order the events were appended.
 */
package com.qualeren.sdk.events.internal.track;

import java.util.List;

import collections.CollectionUtilsKt;
import com.qualeren.sdk.events.internal.data.EventRecord;
import java.lang.reflect.Type;
import app.support.SdkHelpers;
import app.util.Intrinsics;

public final class ErrorEventTracker extends TrackTask {

  public ErrorEventTracker(EventBucketKey bucket) {
    super(bucket);
  }

  @Override
  public final void accept(EventVisitor visitor) {
    Intrinsics.checkParameterNotNull(visitor, "visitor");
    EventTrackCollector collector = (EventTrackCollector) visitor;
    for (EventRecord event : (List<EventRecord>) CollectionUtilsKt.toList(events)) {
      Type payloadType = EventPayload.MAP_STRING_STRING_TYPE;
      // Passing null as the extra map leaves out the event_date and number_times fields that the
      // counted tracker adds.
      collector.results.add(SdkHelpers.toEventAttributes(collector.requestFactory, event, null));
    }
  }
}

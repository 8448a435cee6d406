/*
 * Reports a whole bucket of events as one aggregated event whose attributes add the bucket's date
 * and the number of events the bucket held.
 */
package com.qualeren.sdk.events.internal.track;

import collections.CollectionUtilsKt;
import kotlin.collections.MapsKt;
import com.qualeren.sdk.events.internal.data.EventRecord;
import java.lang.reflect.Type;
import app.support.SdkHelpers;
import kotlin.Pair;
import app.util.Intrinsics;

public final class CountedEventTracker extends TrackTask {

  public CountedEventTracker(EventBucketKey bucket) {
    super(bucket);
  }

  @Override
  public final void accept(EventVisitor visitor) {
    Intrinsics.checkParameterNotNull(visitor, "visitor");
    EventTrackCollector collector = (EventTrackCollector) visitor;

    // An empty bucket adds nothing, but the grouper appends an event as soon as it creates a task,
    // so the tasks it builds are never empty.
    if (!CollectionUtilsKt.toList(events).isEmpty()) {
      // The last event appended to the bucket supplies the name, timestamp, campaign, status, user
      // and payload of the aggregate.
      EventRecord mostRecentEvent =
          (EventRecord) CollectionUtilsKt.last(CollectionUtilsKt.toList(events));
      Type payloadType = EventPayload.MAP_STRING_STRING_TYPE;
      // The whole bucket is reported as one event without a row id.
      EventRecord aggregatedEvent =
          new EventRecord(
              0,
              mostRecentEvent.name,
              mostRecentEvent.timestamp,
              mostRecentEvent.campaignId,
              mostRecentEvent.status,
              mostRecentEvent.userId,
              mostRecentEvent.payload);

      // For example, a bucket holding 4 events yields one result with number_times set to "4" and
      // event_date taken from the bucket key.
      collector.results.add(
          SdkHelpers.toEventAttributes(
              collector.requestFactory,
              aggregatedEvent,
              MapsKt.mapOf(
                  new Pair("event_date", bucket.date),
                  new Pair(
                      "number_times", String.valueOf(CollectionUtilsKt.toList(events).size()))
              )));
    }
  }
}

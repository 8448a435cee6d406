/*
 * Splits a flat list of event records into buckets and returns one tracker per bucket. For each
 * event it looks up the event type, builds a bucket key from the event and a bucket name, and
 * appends the event to the tracker stored under that key. The tracker is created when its key is
 * first seen. Trackers come back in the order their first event appeared, because the map is a
 * LinkedHashMap.
 */
package com.qualeren.sdk.events.internal.track;

import com.qualeren.sdk.events.MochaEventType;
import com.qualeren.sdk.events.MochaEventTypeLookup;

import java.util.LinkedHashMap;
import java.util.List;

import collections.CollectionUtilsKt;
import com.qualeren.sdk.events.internal.data.EventRecord;
import app.sdk.SdkUtils;
import dates.DateFormatter;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;

public final class EventBucketGrouper implements Function1 {

  public final SdkUtils lock = new SdkUtils(0);

  @Override
  public final Object invoke(Object list) {
    List events = (List) list;
    Intrinsics.checkParameterNotNull(events, "list");

    LinkedHashMap trackTaskMap = new LinkedHashMap();

    for (EventRecord event : (List<EventRecord>) events) {
      DateFormatter dateFormatter = EventBucketKey.DATE_FORMAT;
      Intrinsics.checkParameterNotNull(event, "event");
      MochaEventType.Companion companion = MochaEventType.Companion;
      String name = event.name;
      companion.getClass();
      MochaEventType mochaEventType = MochaEventTypeLookup.findByEvent(name);

      EventBucketKey eventBucketKey;
      // Error, quicklinks, search and results events pass their own name, while the general types
      // all pass "general", so install, first run and ad impression events can land in one bucket.
      if (mochaEventType == MochaEventType.SDK_ERROR
          || mochaEventType == MochaEventType.SDK_QUICKLINKS_SHOWN
          || mochaEventType == MochaEventType.SDK_SEARCH_PERFORMED
          || mochaEventType == MochaEventType.SDK_RESULTS_SHOWN) {
        eventBucketKey = Intrinsics.createTrackEvent(event, name);
      } else if (CollectionUtilsKt.contains(mochaEventType, (Iterable) EventBucketKey.GENERAL_EVENT_TYPES)) {
        eventBucketKey = Intrinsics.createTrackEvent(event, "general");
      } else if (mochaEventType == MochaEventType.SDK_DATABASE_UPGRADE) {
        // Database upgrade events get no key and are dropped here; PendingEventsQuery marks them
        // SUCCESS rather than leaving them to be sent.
        eventBucketKey = null;
      } else {
        eventBucketKey = Intrinsics.createTrackEvent(event, name);
      }

      TrackTask trackTask = null;
      if (eventBucketKey != null) {
        trackTask = (TrackTask) trackTaskMap.get(eventBucketKey);

        // The tracker class is chosen only when a key is first seen, and later events with an
        // equal key join that tracker whatever their own type.
        if (trackTask == null) {
          lock.getClass();
          MochaEventType mochaEventType2 = MochaEventTypeLookup.findByEvent(name);
          TrackTask newTask = null;
          if (CollectionUtilsKt.contains(mochaEventType2, (Iterable) EventBucketKey.GENERAL_EVENT_TYPES)) {
            newTask = new GeneralEventTracker(eventBucketKey);
          } else if (mochaEventType2 == MochaEventType.SDK_ERROR) {
            newTask = new ErrorEventTracker(eventBucketKey);
          } else if (mochaEventType2 == MochaEventType.SDK_QUICKLINKS_SHOWN
              || mochaEventType2 == MochaEventType.SDK_SEARCH_PERFORMED
              || mochaEventType2 == MochaEventType.SDK_RESULTS_SHOWN) {
            // Counted types, and any type not matched above, are aggregated into one event with a
            // count; for example, three search events whose keys are equal produce one
            // CountedEventTracker holding all three.
            newTask = new CountedEventTracker(eventBucketKey);
          } else if (mochaEventType2 == MochaEventType.SDK_DATABASE_UPGRADE) {
            newTask = null;
          } else {
            newTask = new CountedEventTracker(eventBucketKey);
          }

          if (newTask != null) {
            trackTaskMap.put(eventBucketKey, newTask);
            trackTask = newTask;
          }
        }
      }

      if (trackTask != null) {
        trackTask.events.add(event);
      }
    }

    return CollectionUtilsKt.toList((Iterable) trackTaskMap.values());
  }
}

/*
 * Visits each tracker in the given list in order, letting it append its results, then returns the
 * shared result list.
 */
package com.qualeren.sdk.events.internal.track;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import jk.g0_2;

import app.util.Intrinsics;

public final class EventTrackCollector implements EventVisitor, Function1 {

  public final g0_2 requestFactory;
  /**
   * Never cleared here, so calling invoke again appends to and returns the same list.
   */
  public final ArrayList results;

  public EventTrackCollector(g0_2 requestFactory) {
    this.requestFactory = requestFactory;
    results = new ArrayList();
  }

  @Override
  public final Object invoke(Object list) {
    List trackTasks = (List) list;
    Intrinsics.checkParameterNotNull(trackTasks, "list");

    for (Object trackTask : trackTasks) {
      ((TrackTask) trackTask).accept(this);
    }

    return results;
  }
}

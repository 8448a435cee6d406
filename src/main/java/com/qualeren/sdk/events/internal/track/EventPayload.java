/*
 * Holds an event payload as a map of fields, stored as given without a copy; the type constant
 * describes a String-to-String map used by the trackers.
 */
package com.qualeren.sdk.events.internal.track;

import java.util.LinkedHashMap;
import java.util.Map;

import java.lang.reflect.Type;
import app.util.Intrinsics;

public final class EventPayload {

  public static final Type MAP_STRING_STRING_TYPE =
      Intrinsics.parameterizedType(Map.class, String.class, String.class);

  public final Map fields;

  public EventPayload(LinkedHashMap linkedHashMap) {
    this.fields = linkedHashMap;
  }
}

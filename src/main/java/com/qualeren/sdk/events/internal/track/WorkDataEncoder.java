/*
 * Turns WorkManager input Data into a map of percent-encoded strings. Three internal WorkManager
 * keys are dropped, then every key is encoded and every value's string form is encoded, keeping
 * the order of the filtered map.
 */
package com.qualeren.sdk.events.internal.track;

import android.net.Uri;

import kotlin.collections.ArraysKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;

public final class WorkDataEncoder implements Function1 {

  /**
   * Matched against the raw keys before encoding, so an entry is dropped only if its key equals
   * one of these exactly.
   */
  public static final List EXCLUDED_KEYS =
      ArraysKt.asList(
          new String[] {
            "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
            "max-retries",
            "@id"
          });

  public static LinkedHashMap encode(androidx.work.Data data) {
    Intrinsics.checkParameterNotNull(data, "data");
    // A read-only view, so the loop below cannot change the Data's own map.
    Map map = Collections.unmodifiableMap(data.getKeyValueMap());
    Intrinsics.checkNotNullMessage(map, "getKeyValueMap(...)");
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      if (!EXCLUDED_KEYS.contains((String) entry.getKey())) {
        linkedHashMap.put(entry.getKey(), entry.getValue());
      }
    }
    LinkedHashMap linkedHashMap2 =
        new LinkedHashMap(com.bumptech.glide.c_2.o0(linkedHashMap.size()));
    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
      linkedHashMap2.put(Uri.encode(((String) entry2.getKey()).toString()), entry2.getValue());
    }
    LinkedHashMap linkedHashMap3 =
        new LinkedHashMap(com.bumptech.glide.c_2.o0(linkedHashMap2.size()));
    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
      // For example, key "a b" with value "x&y" ends up as "a%20b" mapped to "x%26y", and a number
      // value 5 becomes "5".
      linkedHashMap3.put(entry3.getKey(), Uri.encode(entry3.getValue().toString()));
    }
    return linkedHashMap3;
  }

  @Override
  public final Object invoke(Object obj) {
    return encode((androidx.work.Data) obj);
  }
}

/*
 * Base for bucket trackers: it holds the bucket key and the events the grouper appends, and
 * reports them through accept.
 */
package com.qualeren.sdk.events.internal.track;

import java.util.ArrayList;

public abstract class TrackTask {

  public final EventBucketKey bucket;
  public final ArrayList events;

  public TrackTask(EventBucketKey bucket) {
    this.bucket = bucket;
    events = new ArrayList();
  }

  public abstract void accept(EventVisitor visitor);
}

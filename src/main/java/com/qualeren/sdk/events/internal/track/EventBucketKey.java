/*
 * Identifies a bucket of events by bucket name, date, campaign and user, with equality and hashing
 * over all four fields so it can index the grouper's map.
 */
package com.qualeren.sdk.events.internal.track;

import com.qualeren.sdk.events.MochaEventType;

import java.util.Locale;
import java.util.Set;

import dates.DateFormatter;
import app.builders.StringTails;
import app.util.Intrinsics;

public final class EventBucketKey {

  /**
   * Event types that EventBucketGrouper files under the shared "general" bucket name and reports
   * through GeneralEventTracker.
   */
  public static final Set GENERAL_EVENT_TYPES =
      com.bumptech.glide.d_2.y1(
          new MochaEventType[] {
            MochaEventType.SDK_INSTALL,
            MochaEventType.SDK_FIRST_RUN,
            MochaEventType.SDK_AD_IMPRESSION
          });

  /**
   * Formats dates as a four-digit year, month and day separated by hyphens, fixed to the US locale
   * rather than the device's.
   */
  public static final DateFormatter DATE_FORMAT = DateFormatter.ofPattern("yyyy-MM-dd", Locale.US);

  public final String bucketName;
  public final String campaignId;
  public final String date;
  public final String userId;

  /**
   * Arguments come in the order name, date, campaign, user, and date is the only one not checked
   * for null.
   */
  public EventBucketKey(String bucketName, String date, String campaignId, String userId) {
    Intrinsics.checkParameterNotNull(bucketName, "bucketName");
    Intrinsics.checkParameterNotNull(campaignId, "campaignId");
    Intrinsics.checkParameterNotNull(userId, "userId");
    this.bucketName = bucketName;
    this.date = date;
    this.campaignId = campaignId;
    this.userId = userId;
  }

  @Override
  public final int hashCode() {
    // Starts from bucketName's hash times 31, passes date and then campaignId through the same
    // helper with 31, and adds userId's hash at the end.
    int partialHash =
        com.google.android.gms.internal.ads.a_2.j(date, bucketName.hashCode() * 31, 31);
    return userId.hashCode()
        + com.google.android.gms.internal.ads.a_2.j(campaignId, partialHash, 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("EventBucketKey(bucketName=");
    sb.append(bucketName);
    sb.append(", date=");
    sb.append(date);
    sb.append(", campaignId=");
    sb.append(campaignId);
    sb.append(", userId=");
    return StringTails.appendStringTail(sb, userId, ")");
  }

  @Override
  public final boolean equals(Object obj) {
    // Compares the four fields in declaration order and returns false at the first mismatch.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EventBucketKey)) {
      return false;
    }
    EventBucketKey eventBucketKey = (EventBucketKey) obj;
    if (!Intrinsics.safeEquals(bucketName, eventBucketKey.bucketName)) {
      return false;
    }
    if (!Intrinsics.safeEquals(date, eventBucketKey.date)) {
      return false;
    }
    if (!Intrinsics.safeEquals(campaignId, eventBucketKey.campaignId)) {
      return false;
    }
    if (!Intrinsics.safeEquals(userId, eventBucketKey.userId)) {
      return false;
    }
    return true;
  }
}

/*
 * Claims pending events older than a cutoff. It reads every matching row from the events table and
 * turns each into an EventRecord. Then, in one transaction, it marks the rows as sending, or as
 * success for database upgrade events, which the grouper never reports. The records returned still
 * carry the pending status read from the database. A failure while reading, including an unknown
 * status string, stops the call before any row is updated.
 */
package com.qualeren.sdk.events.internal.track;

import android.database.Cursor;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.events.MochaEventType;
import com.qualeren.sdk.events.UtcTimestamp;

import java.util.ArrayList;
import java.util.List;

import persistence.StatementBase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.collections.CollectionsKt;
import app.proxy.CursorUtils;
import functions.CoroutineSupplier;
import app.util.Intrinsics;
import com.qualeren.sdk.events.internal.data.EventRecord;
import com.qualeren.sdk.events.internal.data.EventStatus;
import com.qualeren.sdk.events.internal.data.EventStatusUpdate;
import com.qualeren.sdk.events.internal.data.EventsDatabaseHolder;
import com.qualeren.sdk.events.internal.data.EventsSourceBuilder;

public final class PendingEventsQuery implements CoroutineSupplier {

  @Override
  public final Object invoke(Object proxy, Object beforeWallTimeMillis) {
    try {
      EventsDatabaseHolder databaseHolder = (EventsDatabaseHolder) proxy;
      // The second argument is the cutoff in wall-clock milliseconds, and only rows with an
      // earlier timestamp are selected.
      long beforeMillis = ((Number) beforeWallTimeMillis).longValue();
      Intrinsics.checkParameterNotNull(databaseHolder, "proxy");
      EventsSourceBuilder eventsDao = databaseHolder.getDatabase().eventsDao();
      EventStatus status = EventStatus.PENDING;

      // Dereferencing the DAO fails fast if it is null, and Room's main-thread assertion before
      // both the read and the update means callers must run this off the main thread.
      eventsDao.getClass();
      RoomSQLiteQuery acquire =
          RoomSQLiteQuery.acquire("SELECT * FROM events WHERE status = ? AND timestamp < ?", 2);
      acquire.bindString(1, "pending");
      acquire.bindLong(2, beforeMillis);
      ((RoomDatabase) eventsDao.components).assertNotMainThread();

      List eventRecords = null;
      Cursor cursor = com.bumptech.glide.c_2.w0((RoomDatabase) eventsDao.components, acquire, false);
      // The finally block closes the cursor and releases the pooled query even when a row fails to
      // parse.
      try {
        int cursorIndexOfId =
           CursorUtils.getColumnIndex(cursor, "rowid");
        int cursorIndexOfName =
           CursorUtils.getColumnIndex(cursor, "name");
        int cursorIndexOfTimestamp =
           CursorUtils.getColumnIndex(cursor, "timestamp");
        int cursorIndexOfCampaignId =
           CursorUtils.getColumnIndex(cursor, "campaign_id");
        int cursorIndexOfStatus =
           CursorUtils.getColumnIndex(cursor, "status");
        int cursorIndexOfUserId =
           CursorUtils.getColumnIndex(cursor, "user_id");
        int cursorIndexOfPayload =
           CursorUtils.getColumnIndex(cursor, "payload");

        // Sized to the row count; a query with no rows yields an empty list and an empty batch of
        // updates.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
          int rowId = cursor.getInt(cursorIndexOfId);
          String name = cursor.isNull(cursorIndexOfName) ? null : cursor.getString(cursorIndexOfName);
          long timestamp = cursor.getLong(cursorIndexOfTimestamp);
          UtcTimestamp utcTimestamp = new UtcTimestamp(timestamp);
          String campaignId = cursor.isNull(cursorIndexOfCampaignId) ? null : cursor.getString(cursorIndexOfCampaignId);
          String statusString = cursor.isNull(cursorIndexOfStatus) ? null : cursor.getString(cursorIndexOfStatus);

          // A null status column fails here, before any lookup.
          Intrinsics.checkParameterNotNull(statusString, "string");
          EventStatus found = null;
          EventStatus[] values = EventStatus.values();
          // Linear search over EventStatus values by their stored string; an unmatched string
          // throws MochaSdkException and aborts the whole batch before any row is updated.
          for (EventStatus value : values) {
            if (Intrinsics.safeEquals(value.value, statusString)) {
              found = value;
              break;
            }
          }
          if (found == null) {
            throw new MochaSdkException("Undefined event status: ".concat(statusString));
          }

          String userId = cursor.isNull(cursorIndexOfUserId) ? null : cursor.getString(cursorIndexOfUserId);
          String payload = cursor.isNull(cursorIndexOfPayload) ? null : cursor.getString(cursorIndexOfPayload);

          arrayList.add(new EventRecord(rowId, name, utcTimestamp, campaignId, found, userId, payload));
        }
        eventRecords = arrayList;
      } finally {
        cursor.close();
        acquire.release();
      }

      ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventRecords, 10));
      for (EventRecord record : (Iterable<EventRecord>) eventRecords) {
        // Database upgrade rows go straight to SUCCESS because they are never sent, and every
        // other row moves to SENDING so a later query for pending rows skips it.
        arrayList.add(
            new EventStatusUpdate(
                record.rowId,
                MochaEventType.SDK_DATABASE_UPGRADE.matches(record.name)
                    ? EventStatus.SUCCESS
                    : EventStatus.SENDING));
      }
      ((RoomDatabase) eventsDao.components).assertNotMainThread();
      ((RoomDatabase) eventsDao.components).beginTransaction();
      // All updates commit together, because endTransaction in the finally block rolls back unless
      // setTransactionSuccessful was reached.
      try {
        ((StatementBase) eventsDao.delegateForDefaultTypeQualifiers).updateAll(arrayList);
        ((RoomDatabase) eventsDao.components).setTransactionSuccessful();
      } finally {
        ((RoomDatabase) eventsDao.components).endTransaction();
      }
      // The returned records keep the status read from the cursor, not the one just written.
      return eventRecords;
    } catch (Throwable thrown) {
      // Every failure, MochaSdkException included, reaches the caller as thrown rather than
      // wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them on invoke.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

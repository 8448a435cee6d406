/*
 * Runs a Room trigger query and two builder-style methods that all share the same untyped fields.
 * findActiveTriggers reads database as a RoomDatabase, and createHelper reads it as a
 * MochaSdkComponent. buildReport and buildFrame read database, symbol, file, signal and binaries
 * as parts of a report or a frame, and each method casts them to the types it needs. What is
 * stored in those fields therefore decides which method can run without a ClassCastException, so
 * the caller has to fill them for one role before calling the matching method.
 */
package com.qualeren.sdk.internal.framework.database;

import android.content.Context;
import android.database.Cursor;

import com.qualeren.sdk.internal.framework.triggers.TriggerCondition;

import java.util.ArrayList;
import java.util.List;

import app.di2.MochaSdkComponent;
import app.helper.Helper;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import app.proxy.CursorUtils;
import app.report.AppExitData;
import app.report.ExceptionData;
import app.report.ExecutionData;
import app.report.FrameData;
import app.report.SignalData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.util.Intrinsics;

public final class TriggerDao {

	/**
	 * Returns every trigger whose start_time to end_time range contains time, inclusive at both
	 * ends. The comparison is on text, so time must use the same yyyy-MM-dd HH:mm:ss layout as the
	 * stored values. Because the fields are fixed-width, text order matches time order: a time
	 * ending 09:30:00 sorts before one ending 10:00:00 on the same day.
	 */
	public final ArrayList findActiveTriggers(String time) {
		TriggerCondition[] triggerConditionArr;
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM triggers WHERE ? >= start_time AND ? <= end_time", 2);
		// The same time fills both placeholders, once for each bound.
		statement.bindString(1, time);
		statement.bindString(2, time);
		RoomDatabase roomDatabaseBase = (RoomDatabase) database;
		roomDatabaseBase.assertNotSuspendingTransaction();
		Cursor cursor = com.bumptech.glide.c_2.w0(roomDatabaseBase, statement, false);
		try {
			int rowIdIndex = CursorUtils.getColumnIndex(cursor, "rowid");
			int uidIndex = CursorUtils.getColumnIndex(cursor, "uid");
			int advertIdIndex = CursorUtils.getColumnIndex(cursor, "advert_id");
			int startTimeIndex = CursorUtils.getColumnIndex(cursor, "start_time");
			int endTimeIndex = CursorUtils.getColumnIndex(cursor, "end_time");
			int rateLimitIndex = CursorUtils.getColumnIndex(cursor, "rate_limit_minutes");
			int lastDisplayedIndex = CursorUtils.getColumnIndex(cursor, "last_displayed");
			int conditionsIndex = CursorUtils.getColumnIndex(cursor, "conditions");
			ArrayList arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				int rowId = cursor.getInt(rowIdIndex);
				String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
				String advertId = cursor.isNull(advertIdIndex) ? null : cursor.getString(advertIdIndex);
				// Date columns go through TriggerConverters.parseDate. A null column stays null,
				// while text the formatter cannot parse throws out of this method after the
				// finally block has run.
				gq.h_2 startTime = TriggerConverters.parseDate(cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex));
				gq.h_2 endTime = TriggerConverters.parseDate(cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex));
				int rateLimitMinutes = cursor.getInt(rateLimitIndex);
				gq.h_2 lastDisplayed = TriggerConverters.parseDate(cursor.isNull(lastDisplayedIndex) ? null : cursor.getString(lastDisplayedIndex));
				String conditionsJson = cursor.isNull(conditionsIndex) ? null : cursor.getString(conditionsIndex);
				// A null conditions column and a JSON null both give an empty array, so every
				// TriggerEntity gets a non-null conditions array.
				if (conditionsJson != null) {
					Moshi moshi = TriggerConverters.moshi;
					if (moshi != null) {
						try {
							triggerConditionArr = (TriggerCondition[]) moshi.adapter(TriggerConverters.triggerConditionClass, Util.NO_ANNOTATIONS, null).fromJson(conditionsJson);
						} catch (java.io.IOException e) {
							// IO failures from the adapter surface as Moshi's unchecked
							// JsonDataException.
							throw new com.squareup.moshi.JsonDataException(e);
						}
						if (triggerConditionArr == null) {
							triggerConditionArr = new TriggerCondition[0];
						}
					} else {
						// TriggerConverters.moshi must be set before any row with conditions is
						// read; rows with null conditions still load without it.
						Intrinsics.throwUninitialized("moshi");
						throw null;
					}
				} else {
					triggerConditionArr = new TriggerCondition[0];
				}
				arrayList.add(new TriggerEntity(rowId, uid, advertId, startTime == null ? null : startTime.dateTime, endTime == null ? null : endTime.dateTime, rateLimitMinutes, lastDisplayed == null ? null : lastDisplayed.dateTime, triggerConditionArr));
			}
			return arrayList;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * Reads database as a MochaSdkComponent and fails through Preconditions if its context is
	 * null.
	 */
	public final Helper createHelper() {
		Context context = ((MochaSdkComponent) this.database).context;
		Preconditions.checkNotNullFromComponent(context);
		return new Helper(context);
	}

	/**
	 * signal and binaries are required, while database, symbol and file may be null. All missing
	 * names are collected before throwing, so with both required parts absent the message is
	 * Missing required properties: signal binaries.
	 */
	public final ExecutionData buildReport() {
		String missing;
		missing = "";
		if ((SignalData) signal == null) {
			missing = missing.concat(" signal");
		}
		if ((List) binaries == null) {
			missing = missing.concat(" binaries");
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		return new ExecutionData((List) database, (ExceptionData) symbol, (AppExitData) file, (SignalData) signal, (List) binaries);
	}

	/**
	 * Here database is the pc, signal is the offset and binaries is the importance, and file is
	 * the only optional part. With only symbol unset, the message is Missing required properties:
	 * symbol.
	 */
	public final FrameData buildFrame() {
		String missing;
		missing = "";
		if ((Long) database == null) {
			missing = missing.concat(" pc");
		}
		if ((String) symbol == null) {
			missing = missing.concat(" symbol");
		}
		if ((Long) signal == null) {
			missing = missing.concat(" offset");
		}
		if ((Integer) binaries == null) {
			missing = missing.concat(" importance");
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		return new FrameData((Long) database, (String) symbol, (String) file, (Long) signal, (Integer) binaries);
	}

	public Object binaries;
	public Object database;
	public Object file;
	public Object symbol;
	public Object signal;
	/** Dialog views when this holds the clear-chat dialog (database is its root, signal its positive button). */
	public Object message;
	public Object negativeButton;
	public Object title;


}

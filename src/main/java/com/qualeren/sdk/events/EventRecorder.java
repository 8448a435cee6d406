/*
 * One-argument function whose behaviour is chosen by kind. Kind 0 turns an Event into an
 * EventRecord and inserts it into the events table on the calling thread. It builds a string map
 * of event-specific parameters, serializes it with the EventsSerializer held by the SDK, and picks
 * the user id from EventUserIdStore. Any other kind wraps a Throwable in an SdkErrorEvent and
 * passes it to the SDK's trackEvent. Both branches share the same MochaEventsSdk, which supplies
 * the serializer and the database.
 */
package com.qualeren.sdk.events;

import app.util.Checks;

import chrono.TimeField;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.events.internal.data.EventRecord;
import com.qualeren.sdk.events.internal.data.EventStatus;
import com.qualeren.sdk.events.internal.data.EventUserIdStore;
import com.qualeren.sdk.events.internal.data.EventsDatabase;
import com.qualeren.sdk.events.internal.data.EventsSerializer;
import com.qualeren.sdk.events.internal.data.EventsSourceBuilder;
import com.qualeren.sdk.internal.ImageUtils;

import kotlin.Unit;

import datetime.DateTime;
import datetime.TimeOfDay;
import datetime.TimePoint;
import datetime.Zone;
import datetime.ZoneClock;
import datetime.ZonedTime;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Lambda;

import mq.a_2;
import mq.b_2;

import androidx.room.RoomDatabase;
import persistence.StatementBase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventRecorder extends Lambda implements Function1 {
    /**
     * 0 records an Event; any other value reports a Throwable. The constructor always passes arity
     * 1, whatever the kind.
     */
    public final int kind;
    public final MochaEventsSdk sdk;

    public EventRecorder(MochaEventsSdk mochaEventsSdk, int i) {
        super(1);
        this.kind = i;
        this.sdk = mochaEventsSdk;
    }

    @Override
    public final Object invoke(Object obj) {
        StatementBase insertStatement;
        switch (this.kind) {
            case 0:
                Event event = (Event) obj;
                // Guards against the main thread, since the insert below runs synchronously in
                // this call.
                ImageUtils.assertNotOnMainThread();
                a_2 logger = b_2.a;
                event.getEvent();
                Object[] logArgs = new Object[0];
                logger.getClass();
                a_2.a(logArgs);
                EventsSerializer eventsSerializer = this.sdk.adapter;
                UtcTimestamp.Companion.getClass();
                // The record's time is taken once, in epoch milliseconds, before any parameters
                // are built.
                UtcTimestamp utcTimestamp = new UtcTimestamp(System.currentTimeMillis());
                eventsSerializer.getClass();
                // Insertion-ordered, so the JSON keys come out in the order they are put below.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Only the first matching subtype adds keys. Any other event type leaves the map
                // empty, which serializes as {}.
                if (event instanceof SdkErrorEvent) {
                    String message = ((SdkErrorEvent) event).getError().getMessage();
                    // A null error message becomes an empty string, so error events always carry
                    // the message key.
                    linkedHashMap.put("message", message == null ? "" : message);
                } else if (event instanceof SdkInstallEvent) {
                    linkedHashMap.put("time", ((SdkInstallEvent) event).getTime().toMillisString());
                } else if (event instanceof SdkFirstRunEvent) {
                    linkedHashMap.put("time", ((SdkFirstRunEvent) event).getTime().toMillisString());
                } else if (event instanceof SdkDatabaseUpgradeEvent) {
                    SdkDatabaseUpgradeEvent sdkDatabaseUpgradeEvent = (SdkDatabaseUpgradeEvent) event;
                    linkedHashMap.put("utm_content", sdkDatabaseUpgradeEvent.getUtmContent());
                    linkedHashMap.put("to", sdkDatabaseUpgradeEvent.getTo());
                    // from is optional. When it is null the key is left out rather than written as
                    // null.
                    String from = sdkDatabaseUpgradeEvent.getFrom();
                    if (from != null) {
                        linkedHashMap.put("from", from);
                    }
                } else if (event instanceof SdkAdImpressionEvent) {
                    SdkAdImpressionEvent sdkAdImpressionEvent = (SdkAdImpressionEvent) event;
                    linkedHashMap.put("id", sdkAdImpressionEvent.getAdvertId());
                    linkedHashMap.put("time", sdkAdImpressionEvent.getTime());
                } else if ((event instanceof SdkQuickLinksShownEvent) || (event instanceof SdkSearchPerformedEvent) || (event instanceof SdkResultsShownEvent)) {
                    // The override read from the client config is used when it is non-null.
                    // Otherwise the name of SearchChannel.defaultChannel is used.
                    String param = (String) eventsSerializer.clientConfigLoader.getConfig().defaultChannelOverride.c();
                    if (param == null) {
                        SearchChannel.Companion.getClass();
                        param = SearchChannel.defaultChannel.getName();
                    }
                    linkedHashMap.put("default_channel", param);
                }
                String event2 = event.getEvent();
                String str = eventsSerializer.clientConfigLoader.getConfig().clientId;
                // Every new record starts as PENDING.
                EventStatus eventStatus = EventStatus.PENDING;
                EventUserIdStore eventUserIdStore = eventsSerializer.eventUserIdProvider;
                // Creation time of the stored id, in epoch milliseconds. Null means no id was ever
                // generated, which leads straight to a new one.
                Number value = eventUserIdStore.userIdCreatedTimePreference.getValue();
                String value2;
                if (value != null) {
                    // The stored id stays valid until the end of the day it was created on.
                    ZonedTime created = ZonedTime.ofInstant(TimePoint.ofMillis(value.longValue()), ImageUtils.UTC_ZONE);
                    DateTime createdDateTime = created.dateTime;
                    // Adds 24 hours to the creation time, and the steps below zero the hour,
                    // minute, second and nano. For example, 15:42:10.5 UTC becomes 15:42:10.5 on
                    // the next day, then 00:00:00.0 on that next day.
                    ZonedTime nextDay = created.resolveLocal(createdDateTime.plusTime(createdDateTime.date, 24L, 0L, 0L, 0L));
                    DateTime nextDayDateTime = nextDay.dateTime;
                    TimeOfDay hourTime = nextDayDateTime.time.withHour(0);
                    ZonedTime atHour = nextDay.resolveInstant(nextDayDateTime.with(nextDayDateTime.date, hourTime));
                    DateTime atHourDateTime = atHour.dateTime;
                    TimeOfDay minuteTime = atHourDateTime.time;
                    // The time is rebuilt only when the minute is not already 0; the same pattern
                    // follows for the second.
                    if (minuteTime.minute != 0) {
                        TimeField.MINUTE_OF_HOUR.checkValidValue(0);
                        minuteTime = TimeOfDay.of(minuteTime.hour, 0, minuteTime.second, minuteTime.nano);
                    }
                    ZonedTime atMinute = atHour.resolveInstant(atHourDateTime.with(atHourDateTime.date, minuteTime));
                    DateTime atMinuteDateTime = atMinute.dateTime;
                    TimeOfDay secondTime = atMinuteDateTime.time;
                    if (secondTime.second != 0) {
                        TimeField.SECOND_OF_MINUTE.checkValidValue(0);
                        secondTime = TimeOfDay.of(secondTime.hour, secondTime.minute, 0, secondTime.nano);
                    }
                    ZonedTime atSecond = atMinute.resolveInstant(atMinuteDateTime.with(atMinuteDateTime.date, secondTime));
                    DateTime atSecondDateTime = atSecond.dateTime;
                    TimeOfDay nanoTime = atSecondDateTime.time.withNano(0);
                    ZonedTime startOfDay = atSecond.resolveInstant(atSecondDateTime.with(atSecondDateTime.date, nanoTime));
                    // One nanosecond before that midnight, i.e. 23:59:59.999999999 UTC on the
                    // creation day, the last instant the stored id is valid.
                    ZonedTime expiry = startOfDay.resolveLocal(startOfDay.dateTime.plusNanos(-1L));
                    Zone zone = Zone.DEFAULT;
                    Checks.checkNotNull(zone, "zone");
                    ZoneClock zoneClock = new ZoneClock(zone);
                    ZonedTime now = ZonedTime.ofInstant(TimePoint.ofMillis(System.currentTimeMillis()), zoneClock.zone);
                    long l = now.toEpochSecond();
                    long l2 = expiry.toEpochSecond();
                    // Still valid when now is at or before expiry. That means an earlier epoch
                    // second, or the same second with a nano not past expiry's. Even inside the
                    // window, a missing stored id leads to generateUserId.
                    if (l <= l2 && (l != l2 || now.dateTime.time.nano <= expiry.dateTime.time.nano)) {
                        value2 = eventUserIdStore.userIdPreference.getValue();
                        if (value2 == null) {
                            value2 = eventUserIdStore.generateUserId();
                        }
                    } else {
                        // Past the end of the creation day a fresh id is generated. generateUserId
                        // also saves it together with a new creation time.
                        value2 = eventUserIdStore.generateUserId();
                    }
                } else {
                    value2 = eventUserIdStore.generateUserId();
                }
                // Uses the Map<String, String> adapter built once in EventsSerializer.
                String payload = eventsSerializer.mapAdapter.toJson(linkedHashMap);
                // Row id 0 for the new record; campaignId is filled from the client config's
                // clientId.
                EventRecord record = new EventRecord(0, event2, utcTimestamp, str, eventStatus, value2, payload);
                EventsDatabase database = this.sdk.proxy.getDatabase();
                // The DAO's components field holds the database and its typeParameterResolver
                // holds the insert statement, as wired in EventsDatabase_Impl.getEventsDao.
                EventsSourceBuilder eventsDao = database.getEventsDao();
                ((RoomDatabase) eventsDao.components).assertNotSuspendingTransaction();
                ((RoomDatabase) eventsDao.components).beginTransaction();
                // setTransactionSuccessful is reached only when the insert does not throw.
                // endTransaction then commits, or otherwise rolls back.
                try {
                    insertStatement = (StatementBase) eventsDao.typeParameterResolver;
                    // The statement is released in finally, so a failed bind or insert still hands
                    // it back.
                    SupportSQLiteStatement statement = insertStatement.acquire();
                    try {
                        insertStatement.bind(statement, record);
                        statement.executeInsert();
                    } finally {
                        insertStatement.release(statement);
                    }
                    ((RoomDatabase) eventsDao.components).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) eventsDao.components).endTransaction();
                }
                return Unit.INSTANCE;
            default:
                Throwable it = (Throwable) obj;
                // A null Throwable is rejected before any event is built.
                Checks.checkParameterNotNull(it, "it");
                this.sdk.trackEvent$keyboard_sdk_release(new SdkErrorEvent(it));
                return Unit.INSTANCE;
        }
    }
}

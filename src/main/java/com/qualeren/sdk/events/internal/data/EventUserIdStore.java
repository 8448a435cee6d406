/*
 * Keeps the events user id and its creation time in the client's SharedPreferences, under two
 * keys. generateUserId makes a random UUID, stores it, stamps the current time in epoch
 * milliseconds and returns the id. EventRecorder reads both preferences to decide whether the
 * stored id is still inside its creation day.
 */
package com.qualeren.sdk.events.internal.data;

import android.content.SharedPreferences;

import app.util.Checks;

import com.qualeren.sdk.internal.framework.data.LongPreference;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.StringPreference;

import datetime.TimePoint;
import datetime.Zone;
import datetime.ZoneClock;
import datetime.ZonedTime;

import java.util.UUID;

public final class EventUserIdStore {
    public final LongPreference userIdCreatedTimePreference;
    public final StringPreference userIdPreference;

    public EventUserIdStore(ClientPreferences preferences) {
        Checks.checkParameterNotNull(preferences, "preferences");
        SharedPreferences sharedPreferences;
        StringPreference stringPreference = new StringPreference(sharedPreferences = preferences.preferences, "events_user_id");
        stringPreference.getValue();
        this.userIdPreference = stringPreference;
        // Both preferences share the same SharedPreferences instance.
        LongPreference longPreference = new LongPreference(sharedPreferences, "events_user_id_created_time");
        longPreference.getValue();
        this.userIdCreatedTimePreference = longPreference;
    }

    public final String generateUserId() {
        String string = UUID.randomUUID().toString();
        Checks.checkExpressionValueIsNotNull(string, "toString(...)");
        this.userIdPreference.setValue(string);
        Checks.checkNotNull(Zone.DEFAULT, "zone");
        ZoneClock zoneClock = new ZoneClock(Zone.DEFAULT);
        ZonedTime now = ZonedTime.ofInstant(TimePoint.ofMillis(System.currentTimeMillis()), zoneClock.zone);
        // Converts now back to milliseconds through epoch seconds plus nanos; for example, 1
        // second and 500000000 nanos gives 1500. The zone does not change the instant.
        Long createdTime = TimePoint.ofSeconds(now.toEpochSecond(), now.dateTime.time.nano).toMillis();
        this.userIdCreatedTimePreference.setValue(createdTime);
        return string;
    }
}

/*
 * Room implementation of EventsDatabase over one table, events. createOpenHelper hands a
 * RoomOpenHelper to the SQLite helper factory from the configuration. No auto-migrations or
 * migration specs are declared. getEventsDao builds a single EventsSourceBuilder on first use,
 * fills its statement fields, and caches it in a volatile field.
 */
package com.qualeren.sdk.events.internal.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import schema.LoadState;


import statements.InfoItemData;
import statements.InsertStatement;

import app.support.SdkHelpers;

public final class EventsDatabase_Impl extends EventsDatabase {
    public volatile EventsSourceBuilder dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are passed; only the events table is tracked for invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "events");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two hash strings are the identity and legacy hashes that Room compares with those
        // stored in the database file.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new LoadState(this, 1, 4), "64756bd5172a502c2e3251cc5eff014a", "3d55078f7a5f9c902fe44557c2df0e76");
        t4.d_2 configBuilder = SdkHelpers.createDatabaseHelper(config.context);
        configBuilder.name(config.name);
        configBuilder.callback(openCallback);
        SupportSQLiteOpenHelper.Configuration helperConfig = configBuilder.build();
        // The final helper comes from the factory in the configuration, so the caller's setup
        // decides the SQLite implementation.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Declares that EventsSourceBuilder needs no type converters.
        map.put(EventsSourceBuilder.class, Collections.emptyList());
        return map;
    }

    @Override
    public final EventsSourceBuilder getEventsDao() {
        EventsSourceBuilder eventsDao;
        // The volatile read skips the lock once the DAO exists. The second check under the lock
        // keeps two threads from each building one.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                EventsSourceBuilder newDao = new EventsSourceBuilder();
                // components must be this database, because EventRecorder casts it to RoomDatabase
                // for its transactions.
                newDao.components = this;
                // This is the insert statement used by EventRecorder. It is followed by the delete
                // (kind 0) and status update (kind 1) statements.
                newDao.typeParameterResolver = new InsertStatement(newDao, this, 10);
                newDao.defaultQualifierDelegate = new EventsSqlStatement(this, 0);
                newDao.delegateForDefaultTypeQualifiers = new EventsSqlStatement(this, 1);
                newDao.javaTypeEnhancer = new InfoItemData(newDao, this, 3);
                this.dao = newDao;
            }
            eventsDao = this.dao;
        }
        return eventsDao;
    }
}

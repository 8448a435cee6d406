package com.qualeren.keyboard.miviLor.internal.data;

import hubdata.ItemDao;

import app.support.SdkHelpers;

import storage.LoadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.InvalidationTracker;
import persistence.OpenHelperConfig;
import persistence.OpenHelperDelegate;

import sqlite.SqliteConfig;
import sqlite.SqliteConfigBuilder;
import sqlite.SqliteOpenHelper;

public final class MiviLorDatabase_Impl extends MiviLorDatabase {
    /**
     * Volatile so a thread that sees a non-null value also sees the fully built ItemDao; the
     * unlocked read in getItemDao depends on this.
     */
    public volatile ItemDao _itemDao;

    @Override
    public final SqliteOpenHelper createOpenHelper(final OpenHelperConfig config) {
        final OpenHelperDelegate openHelperDelegate = new OpenHelperDelegate(config, new LoadState(this, 1, 3), "44785032957b3c313b1af383d391af1c", "8771c10783a322dd9a9f9692a8f56b38");
        final SqliteConfigBuilder configBuilder = SdkHelpers.newConfigBuilder(config.context);
        configBuilder.name = config.name;
        configBuilder.callback = openHelperDelegate;
        final SqliteConfig sqliteConfig = configBuilder.build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Only the "items" table is tracked for changes; there are no shadow tables or views to
        // map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "items");
    }

    @Override
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations; a fresh mutable list is returned on every call.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getDaoDependencies() {
        final HashMap<Class<?>, List<Class<?>>> dependencies = new HashMap<>();
        // ItemDao depends on no other DAO, so its list is empty rather than absent.
        dependencies.put(ItemDao.class, Collections.<Class<?>>emptyList());
        return dependencies;
    }

    @Override
    public final ItemDao getItemDao() {
        // Fast path without locking once the DAO exists.
        if (this._itemDao != null) {
            return this._itemDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads racing past the first check still
                // create only one ItemDao.
                if(this._itemDao == null) {
                    this._itemDao = new ItemDao(this);
                }
                return this._itemDao;
            }
        }
    }
}

/*
 * Room database implementation that owns eighteen tables and hands out their DAOs. Each DAO getter
 * creates its DAO on the first call and caches it in a volatile field. It does this either by
 * passing this database to the DAO's constructor or by setting the DAO's fields to the database
 * and its statement helpers, and later calls return the same object. clearAllTables empties every
 * table in one transaction and then compacts the file. The remaining overrides give Room the
 * tracked table list, the open helper with its schema identity hashes, and empty auto-migration
 * and type-converter data.
 */
package com.qualeren.sdk.internal.framework.database;

import app.support.SdkHelpers;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import schema.DatabaseDelegate;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database implements VibeStore {
    /**
     * Cached DAOs, one per getter, each null until first requested. They are volatile so the
     * unlocked null check in each getter sees a fully built instance once another thread has
     * assigned it.
     */
    public volatile SettingsItemBinding adverts;
    public volatile AnalyticsRepository analytics;
    public volatile ChannelDrainer banners;
    public volatile BrandDao brands;
    public volatile BrandKeywordDao keyboardThemes;
    public volatile MultiHolder quicklinks;
    public volatile KeyboardThemeStore suggestions;
    public volatile WorkQueryBuilder products;
    public volatile SerialTaskQueue productCategories;
    public volatile QuickLinkDao triggers;
    public volatile SuggestionRepository vibes;
    public volatile TriggerDao suggestionCategories;
    public volatile VibeCategoryDao vibeCategories;
    public volatile TaggedHolder vibeRecent;

    /**
     * Double-checked locking: the unlocked read skips synchronization once the field is set, and
     * the second check inside the lock stops two threads from both building a DAO. The DAO gets
     * ProductEntityInsertAdapter kind 0 for products and kind 1 for products_categories.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final WorkQueryBuilder getProductDao() {
        WorkQueryBuilder dao;
        if (this.products != null) {
            return this.products;
        }
        // All getters lock on this, so building one DAO briefly blocks the others.
        synchronized (this) {
            if (this.products == null) {
                // The DAO is fully wired before it is stored in the field, so no thread can see it
                // half built.
                WorkQueryBuilder workQueryBuilder = new WorkQueryBuilder();
                workQueryBuilder.ids = this;
                workQueryBuilder.uniqueNames = new ProductEntityInsertAdapter(this, 0);
                workQueryBuilder.tags = new ProductEntityInsertAdapter(this, 1);
                workQueryBuilder.states = new app.bridge.SharedStatement(workQueryBuilder, this, 10);
                this.products = workQueryBuilder;
            }
            dao = this.products;
        }
        return dao;
    }


    /**
     * Same lazy pattern; SerialTaskQueue takes the database through its constructor.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final SerialTaskQueue getProductCategoryDao() {
        SerialTaskQueue dao;
        if (this.productCategories != null) {
            return this.productCategories;
        }
        synchronized (this) {
            if (this.productCategories == null) {
                this.productCategories = new SerialTaskQueue(this);
            }
            dao = this.productCategories;
        }
        return dao;
    }


    /**
     * Returns the QuickLinkDao cached in the triggers field, wired with one insert binder and
     * QuickLinkStatement variants 0 and 1.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final QuickLinkDao getTriggerDao() {
        QuickLinkDao dao;
        if (this.triggers != null) {
            return this.triggers;
        }
        synchronized (this) {
            if (this.triggers == null) {
                QuickLinkDao quickLinkDao = new QuickLinkDao(0);
                quickLinkDao.database = this;
                quickLinkDao.pending = new app.bridge.InsertBinder(quickLinkDao, this, 18);
                quickLinkDao.cachedCursor = new QuickLinkStatement(this, 0);
                quickLinkDao.sqlPrefix = new QuickLinkStatement(this, 1);
                this.triggers = quickLinkDao;
            }
            dao = this.triggers;
        }
        return dao;
    }


    /**
     * Caches a SuggestionRepository in the vibes field.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final SuggestionRepository getVibeDao() {
        SuggestionRepository dao;
        if (this.vibes != null) {
            return this.vibes;
        }
        synchronized (this) {
            if (this.vibes == null) {
                this.vibes = new SuggestionRepository(this);
            }
            dao = this.vibes;
        }
        return dao;
    }


    /**
     * Builds a TriggerDao with an insert binder, a delete binder and TriggerQuery variants 0 and
     * 1, cached in suggestionCategories.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final TriggerDao getSuggestionCategoryDao() {
        TriggerDao dao;
        if (this.suggestionCategories != null) {
            return this.suggestionCategories;
        }
        synchronized (this) {
            if (this.suggestionCategories == null) {
                TriggerDao triggerDao = new TriggerDao();
                triggerDao.database = this;
                triggerDao.symbol = new app.bridge.InsertBinder(triggerDao, this, 19);
                triggerDao.file = new app.bridge.DeleteBinder(triggerDao, this, 6);
                triggerDao.signal = new TriggerQuery(this, 0);
                triggerDao.binaries = new TriggerQuery(this, 1);
                this.suggestionCategories = triggerDao;
            }
            dao = this.suggestionCategories;
        }
        return dao;
    }


    /**
     * Same pattern, with the VibeCategoryDao built from the database alone.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final VibeCategoryDao getVibeCategoryDao() {
        VibeCategoryDao dao;
        if (this.vibeCategories != null) {
            return this.vibeCategories;
        }
        synchronized (this) {
            if (this.vibeCategories == null) {
                this.vibeCategories = new VibeCategoryDao(this);
            }
            dao = this.vibeCategories;
        }
        return dao;
    }


    /**
     * Same pattern for TaggedHolder, cached in vibeRecent.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final TaggedHolder getVibeRecentDao() {
        TaggedHolder dao;
        if (this.vibeRecent != null) {
            return this.vibeRecent;
        }
        synchronized (this) {
            if (this.vibeRecent == null) {
                this.vibeRecent = new TaggedHolder(this);
            }
            dao = this.vibeRecent;
        }
        return dao;
    }


    /**
     * Deletes all rows from every table inside one transaction, then checkpoints the write-ahead
     * log and vacuums so the freed space is released from the file.
     */
    @Override
    public final void clearAllTables() {
        // Room rejects this blocking call on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Deferring foreign-key checks until commit lets the deletes run in this fixed order
            // without failing on rows that other tables still reference.
            writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            writableDatabase.execSQL("DELETE FROM `adverts`");
            writableDatabase.execSQL("DELETE FROM `analytics`");
            writableDatabase.execSQL("DELETE FROM `banners`");
            writableDatabase.execSQL("DELETE FROM `brands`");
            writableDatabase.execSQL("DELETE FROM `brands_categories`");
            writableDatabase.execSQL("DELETE FROM `brands_keywords`");
            writableDatabase.execSQL("DELETE FROM `filter_words`");
            writableDatabase.execSQL("DELETE FROM `keyboard_themes`");
            writableDatabase.execSQL("DELETE FROM `products`");
            writableDatabase.execSQL("DELETE FROM `products_categories`");
            writableDatabase.execSQL("DELETE FROM `products_keywords`");
            writableDatabase.execSQL("DELETE FROM `quicklinks`");
            writableDatabase.execSQL("DELETE FROM `suggestions`");
            writableDatabase.execSQL("DELETE FROM `suggestions_categories`");
            writableDatabase.execSQL("DELETE FROM `triggers`");
            writableDatabase.execSQL("DELETE FROM `vibes`");
            writableDatabase.execSQL("DELETE FROM `vibes_categories`");
            writableDatabase.execSQL("DELETE FROM `vibes_recent`");
            // Without this, endTransaction would roll back every delete.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint and VACUUM run in finally, even after a failed delete. A FULL
            // checkpoint moves logged pages into the main file, and the cursor is closed at once
            // because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer transaction that endTransaction did not close.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * The two empty maps mean no shadow tables and no views. The listed names are the tables whose
     * changes Room tracks to notify observers.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap map = new HashMap(0);
        return new InvalidationTracker(this, hashMap, map,
                "adverts", "analytics", "banners", "brands", "brands_categories", "brands_keywords",
                "filter_words", "keyboard_themes", "products", "products_categories", "products_keywords",
                "quicklinks", "suggestions", "suggestions_categories", "triggers", "vibes", "vibes_categories",
                "vibes_recent");
    }

    /**
     * The two hex strings are the schema identity hashes Room compares with those stored in the
     * database when it opens. The configuration's name and the RoomOpenHelper callback are set on
     * the builder from SdkHelpers.createDatabaseHelper, and the configuration's factory creates
     * the helper.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new DatabaseDelegate(this, 16, 5), "534a481d0d15ceac343da69970e50de6", "7c96188b13ee94cc05ef655ac75395a9");
        t4.d_2 builder = SdkHelpers.createDatabaseHelper(config.context);
        builder.name(config.name);
        builder.callback(callback);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * Returns a new empty list whatever specs are passed: no auto-migrations are declared.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps every DAO class to an empty list, telling Room that none of them needs a type converter
     * supplied when the database is built.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(SettingsItemBinding.class, Collections.emptyList());
        hashMap.put(AnalyticsRepository.class, Collections.emptyList());
        hashMap.put(ChannelDrainer.class, Collections.emptyList());
        hashMap.put(BrandDao.class, Collections.emptyList());
        hashMap.put(BrandKeywordDao.class, Collections.emptyList());
        hashMap.put(MultiHolder.class, Collections.emptyList());
        hashMap.put(KeyboardThemeStore.class, Collections.emptyList());
        hashMap.put(WorkQueryBuilder.class, Collections.emptyList());
        hashMap.put(SerialTaskQueue.class, Collections.emptyList());
        hashMap.put(QuickLinkDao.class, Collections.emptyList());
        hashMap.put(SuggestionRepository.class, Collections.emptyList());
        hashMap.put(TriggerDao.class, Collections.emptyList());
        hashMap.put(VibeCategoryDao.class, Collections.emptyList());
        hashMap.put(TaggedHolder.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Wires a SettingsItemBinding as the adverts DAO. rootView holds this database, which
     * findActiveAdverts casts back, and the other three fields hold an insert binder, a delete
     * binder and a shared statement.
     */
    @Override
    public final SettingsItemBinding getAdvertDao() {
        SettingsItemBinding dao;
        if (this.adverts != null) {
            return this.adverts;
        }
        synchronized (this) {
            if (this.adverts == null) {
                SettingsItemBinding settingsItemBinding = new SettingsItemBinding();
                settingsItemBinding.rootView = this;
                settingsItemBinding.chevron = new app.bridge.InsertBinder(settingsItemBinding, this, 11);
                settingsItemBinding.icon = new app.bridge.DeleteBinder(settingsItemBinding, this, 1);
                settingsItemBinding.title = new app.bridge.SharedStatement(settingsItemBinding, this, 4);
                this.adverts = settingsItemBinding;
            }
            dao = this.adverts;
        }
        return dao;
    }


    /**
     * Same pattern; AnalyticsRepository takes the database in its constructor.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final AnalyticsRepository getAnalyticsDao() {
        AnalyticsRepository dao;
        if (this.analytics != null) {
            return this.analytics;
        }
        synchronized (this) {
            if (this.analytics == null) {
                this.analytics = new AnalyticsRepository(this);
            }
            dao = this.analytics;
        }
        return dao;
    }


    /**
     * ChannelDrainer gets the database plus insert, delete and shared statement helpers, and is
     * cached in banners.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final ChannelDrainer getBannerDao() {
        ChannelDrainer dao;
        if (this.banners != null) {
            return this.banners;
        }
        synchronized (this) {
            if (this.banners == null) {
                ChannelDrainer channelDrainer = new ChannelDrainer();
                channelDrainer.storageManager = this;
                channelDrainer.module = new app.bridge.InsertBinder(channelDrainer, this, 13);
                channelDrainer.channel = new app.bridge.DeleteBinder(channelDrainer, this, 2);
                channelDrainer.activeCount = new app.bridge.SharedStatement(channelDrainer, this, 5);
                this.banners = channelDrainer;
            }
            dao = this.banners;
        }
        return dao;
    }


    /**
     * BrandDao gets BrandInsertionAdapter variants 0 and 1 and a shared statement.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final BrandDao getBrandDao() {
        BrandDao dao;
        if (this.brands != null) {
            return this.brands;
        }
        synchronized (this) {
            if (this.brands == null) {
                BrandDao brandDao = new BrandDao();
                brandDao.database = this;
                brandDao.insertion = new BrandInsertionAdapter(this, 0);
                brandDao.keyword = new BrandInsertionAdapter(this, 1);
                brandDao.deletion = new app.bridge.SharedStatement(brandDao, this, 6);
                this.brands = brandDao;
            }
            dao = this.brands;
        }
        return dao;
    }


    /**
     * Returns a BrandKeywordDao cached in keyboardThemes, wired with insert, delete and shared
     * statement helpers.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final BrandKeywordDao getKeyboardThemeDao() {
        BrandKeywordDao dao;
        if (this.keyboardThemes != null) {
            return this.keyboardThemes;
        }
        synchronized (this) {
            if (this.keyboardThemes == null) {
                BrandKeywordDao brandKeywordDao = new BrandKeywordDao();
                brandKeywordDao.database = this;
                brandKeywordDao.insertion = new app.bridge.InsertBinder(brandKeywordDao, this, 14);
                brandKeywordDao.deletion = new app.bridge.DeleteBinder(brandKeywordDao, this, 3);
                brandKeywordDao.query = new app.bridge.SharedStatement(brandKeywordDao, this, 7);
                this.keyboardThemes = brandKeywordDao;
            }
            dao = this.keyboardThemes;
        }
        return dao;
    }


    /**
     * MultiHolder takes the database in its constructor and is cached in quicklinks.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final MultiHolder getQuicklinkDao() {
        MultiHolder dao;
        if (this.quicklinks != null) {
            return this.quicklinks;
        }
        synchronized (this) {
            if (this.quicklinks == null) {
                this.quicklinks = new MultiHolder(this);
            }
            dao = this.quicklinks;
        }
        return dao;
    }


    /**
     * Returns the KeyboardThemeStore cached in the suggestions field.
     */
    @Override // com.qualeren.sdk.internal.framework.database.Database
    public final KeyboardThemeStore getSuggestionDao() {
        KeyboardThemeStore dao;
        if (this.suggestions != null) {
            return this.suggestions;
        }
        synchronized (this) {
            if (this.suggestions == null) {
                KeyboardThemeStore keyboardThemeStore = new KeyboardThemeStore();
                // KeyboardThemeStore keeps its DAO parts in its four slots: the database, the
                // insert adapter, the update adapter and the shared delete-all statement.
                keyboardThemeStore.platform = this;
                keyboardThemeStore.version = new app.bridge.InsertBinder(keyboardThemeStore, this, 16);
                keyboardThemeStore.buildVersion = new app.bridge.DeleteBinder(keyboardThemeStore, this, 4);
                keyboardThemeStore.jailbroken = new app.bridge.SharedStatement(keyboardThemeStore, this, 9);
                this.suggestions = keyboardThemeStore;
            }
            dao = this.suggestions;
        }
        return dao;
    }
}

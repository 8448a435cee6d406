/*
 * Coordinates the SDK's local sync state: the constructor subscribes to locale changes, keeps two
 * work-info queries observed forever and launches a coroutine around an AdDialog built with this
 * manager. clearTables wipes synced data by cancelling sync work, resetting the database, emptying
 * search tables found in sqlite_master and removing each campaign's stored preference key.
 * finalize undoes the constructor's registrations, so the observers and subscription stay active
 * for as long as the instance lives.
 */
package com.qualeren.sdk.sync;

import android.database.Cursor;

import com.bumptech.glide.d_2;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.LocaleTracker;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.security.ActionConsumer;

import coroutines.CoroutineLauncher;

import concat.StringConcat;

import fts.FtsTableCleaner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import observers.LocaleUpdateCallback;

import kotlin.text.StringsKt;

public final class SyncManager {
    public final MochaDatabaseProvider databaseProxy;
    public final LocaleTracker localeDetector;
    public final ClientPreferences preferences;
    public final Disposable subscription;
    public final SyncLog syncLog;
    public final DatabaseProxyHolder syncTableCleaner;
    public final SyncWorkMonitor syncMonitor;
    public final SyncStatusProvider syncStatusRepository;
    public final SyncScheduler syncWorkerLauncher;

    public SyncManager(ClientPreferences preferences, MochaDatabaseProvider proxy, LocaleTracker localeDetector, SyncLog syncLog, SyncScheduler syncWorkerLauncher, DatabaseProxyHolder syncTableCleaner, SyncWorkMonitor syncMonitor, SyncStatusProvider syncStatusRepository) {
        super();
        this.preferences = preferences;
        this.databaseProxy = proxy;
        this.localeDetector = localeDetector;
        this.syncLog = syncLog;
        this.syncWorkerLauncher = syncWorkerLauncher;
        this.syncTableCleaner = syncTableCleaner;
        this.syncMonitor = syncMonitor;
        this.syncStatusRepository = syncStatusRepository;
        // Subscription and delivery both run on the Android main thread; the Disposable is kept so
        // finalize can dispose it.
        Disposable subscribe = localeDetector.localeChanges.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(7, new LocaleUpdateCallback(this, 29)));
        this.subscription = subscribe;
        // finalize calls removeObserver on the same query and work-info pairs observed here, so the two
        // lists must stay matched.
        syncMonitor.queryWorkInfo(syncMonitor.refresherQuery).observeForever(syncMonitor.refresherWorkInfo);
        syncMonitor.queryWorkInfo(syncMonitor.diffSyncQuery).observeForever(syncMonitor.diffWorkInfo);
        // Launched with an AdDialog that holds this manager, after all registrations above are in
        // place.
        CoroutineLauncher.launchOn(new AdDialog(this, null), null);
    }

    /**
     * Order matters: pending sync work is cancelled and the database reset before tables are
     * enumerated, and preference keys are removed only after every table is cleared, so a failure
     * partway leaves the campaign keys in place.
     */
    public static final void clearTables(SyncManager syncManager) {
        try {
            syncManager.syncWorkerLauncher.cancelAllSyncWork();
            syncManager.databaseProxy.getDatabase().reset();
            MochaDatabaseProvider proxy = syncManager.syncTableCleaner.proxy;
            Database database = proxy.getDatabase();
            // A LinkedHashSet keeps sqlite_master order and drops any repeated name.
            LinkedHashSet<String> tableNames = new LinkedHashSet<>();
            Cursor cursor = proxy.getDatabase().query("SELECT * FROM sqlite_master WHERE type='table'", null);
            try {
                if (cursor.moveToFirst()) {
                    // The name column index is looked up once and reused for every row; an empty
                    // result skips the loop.
                    int columnIndex = cursor.getColumnIndex("name");
                    do {
                        String name = cursor.getString(columnIndex);
                        tableNames.add(name);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                // On an error d_2.D receives the cursor with that error and the error is rethrown;
                // on success it receives the cursor with null at the next step.
                try {
                    throw e;
                } finally {
                    d_2.D(cursor, e);
                }
            }
            d_2.D(cursor, null);
            // Only full-text search and spellfix tables are emptied here.
            ArrayList<String> searchTables = new ArrayList<>();
            for (String name : tableNames) {
                // Suffix matches are case-sensitive; for example products_fts and
                // tags_spellfix_vocab are kept, while a table named productsFTS is skipped.
                if (!StringsKt.endsWith(name, "fts", false) && !StringsKt.endsWith(name, "_spellfix", false) && !StringsKt.endsWith(name, "_spellfix_vocab", false)) {
                    continue;
                }
                searchTables.add(name);
            }
            for (String table : searchTables) {
                Cursor countCursor = database.query("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + table
                        + "';", null);
                // A break here means the count row was missing or not exactly 1, so the table is
                // left as is and d_2.D runs after the block; otherwise d_2.D runs before clearing
                // and continue skips that later call.
                tableExists: {
                    try {
                        if (!countCursor.moveToFirst()) {
                            break tableExists;
                        }
                        if (countCursor.getInt(0) != 1) {
                            break tableExists;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            d_2.D(countCursor, e);
                        }
                    }
                    d_2.D(countCursor, null);
                    try {
                        // Names ending in _fts go to FtsTableCleaner; the rest, including a name
                        // ending in fts without the underscore, get a plain DELETE.
                        if (StringsKt.endsWith(table, "_fts", false)) {
                            FtsTableCleaner.clear(database, table);
                            continue;
                        }
                        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table + ";");
                        continue;
                    } catch (Exception e) {
                        // Any clearing failure stops the whole loop, with the table name in the
                        // message; later tables and the preference keys are left untouched.
                        throw new IOException(StringConcat.concat("Cannot clear table: ", table), e);
                    }
                }
                d_2.D(countCursor, null);
            }
            ClientPreferences clientPreferences = syncManager.preferences;
            SyncCampaign[] campaigns = SyncCampaign.values();
            // Every campaign's prefKey is removed, not just ones that were synced, with one edit
            // and apply per campaign.
            for (SyncCampaign campaign : campaigns) {
                clientPreferences.preferences.edit().remove(campaign.prefKey).apply();
            }
        } catch (Throwable thrown) {
            // The RuntimeException return type lets this line use throw to end the method;
            // sneakyThrow never returns, so checked errors such as the IOException above leave
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverses the constructor's observeForever calls and the locale subscription; it runs only if the instance
     * is garbage-collected.
     */
    @Override
    public final void finalize() {
        this.syncMonitor.queryWorkInfo(this.syncMonitor.refresherQuery).removeObserver(this.syncMonitor.refresherWorkInfo);
        this.syncMonitor.queryWorkInfo(this.syncMonitor.diffSyncQuery).removeObserver(this.syncMonitor.diffWorkInfo);
        this.subscription.dispose();
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

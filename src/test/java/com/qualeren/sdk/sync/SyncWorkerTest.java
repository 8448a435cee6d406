/*
 * Exercises the SDK's sync end to end against the servers StubServers provides. The first test
 * copies the sync service's data into a temporary folder and runs the refresher and the sync work.
 * It then publishes new data sets, a new config data version and a locale change, and checks
 * mocha.db and the sync status after each. The second test holds a banners transaction open on
 * another thread to show that the status counts the rows once the transaction commits. run()
 * starts WorkManager work by tag by hand and waits for it, and rows() queries the database off the
 * main thread.
 */
package com.qualeren.sdk.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.SyncStatus;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.sync.di.SyncModule;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proxy.CursorUtils;
import servers.StubServers;

/** The start schedules the sync, and its workers fill mocha.db from the sync service. */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theStartSyncsMochaDbFromTheSyncServiceAndTheNextSyncAppliesItsDiff() throws Exception {
        // The sync service's data files, copied so that the test can publish a new version.
        File data = folder.newFolder("data");
        // This path is relative to the working directory the tests run in.
        Path from = new File("stubs/servers/data/data.sync-service.example").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk yields the root first, and the root relativizes to an empty path, so
            // data.sync-service.example itself is created before any file under it; Files.copy of
            // a directory makes an empty one.
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.toPath().resolve("data.sync-service.example").resolve(from.relativize(file).toString()));
            }
        }
        // The property is set before the servers start so that they serve the copy the test later
        // edits.
        System.setProperty("stub.servers.data", data.getPath());
        StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        List<SyncStatus> statuses = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every status posted during the test is kept
        // in order, and the last element is the latest.
        MochaSdk.syncStatusLiveData().observeForever(statuses::add);

        // The refresher syncs the client config; the monitor then queues the tables' syncs.
        run(app, "Sync-Refresher");
        run(app, "MochaSdk-Sync");
        // Concatenating uid and title in SQL lets one list compare both columns; ORDER BY uid
        // fixes the order.
        assertEquals(Arrays.asList("b1:Nike", "b2:Adidas", "b3:Booking.com", "b4:Shoe Shop"), rows("SELECT uid || ':' || title FROM brands ORDER BY uid"));
        assertEquals(Arrays.asList("n1", "n2"), rows("SELECT uid FROM banners ORDER BY uid"));
        assertEquals(Arrays.asList("hotels", "pizza", "shoes"), rows("SELECT uid FROM suggestions ORDER BY uid"));
        assertEquals(Arrays.asList("q1", "q2"), rows("SELECT uid FROM quicklinks ORDER BY uid"));
        SyncStatus status = statuses.get(statuses.size() - 1);
        // Four brand rows give an item count of 4, matching the table.
        assertEquals(4, status.getBrands().getItems());
        assertTrue(status.getBrands().isUpToDate() && status.getSuggestions().isUpToDate() && status.getVibes().isUpToDate()
                && status.getConfig().isUpToDate() && status.getQuickLinks().isUpToDate());

        // A new version of two data sets: the next refresh brings their diffs (a changed and a
        // deleted row each).
        File sets = new File(data, "data.sync-service.example/sync");
        // Brands version 2 is version 1 with the b1 line removed and one title renamed, so its
        // diff holds one delete and one update.
        Files.write(new File(sets, "brands/en/2.json").toPath(), Files.readAllLines(new File(sets, "brands/en/1.json").toPath())
                .stream().filter(row -> !row.contains("\"b1\"")).map(row -> row.replace("\"Adidas\"", "\"Adidas Originals\""))
                .collect(java.util.stream.Collectors.toList()));
        // Banners get the same change: n1 is removed and one text is altered, and the altered text
        // must then appear in n2's json.
        Files.write(new File(sets, "banners/en/2.json").toPath(), Files.readAllLines(new File(sets, "banners/en/1.json").toPath())
                .stream().filter(row -> !row.contains("\"n1\"")).map(row -> row.replace("Travel deals", "Summer deals"))
                .collect(java.util.stream.Collectors.toList()));
        run(app, "Sync-Refresher");
        run(app, "MochaSdk-Sync");
        assertEquals(Arrays.asList("b2:Adidas Originals", "b3:Booking.com", "b4:Shoe Shop"), rows("SELECT uid || ':' || title FROM brands ORDER BY uid"));
        // The changed text lands in the surviving row's json column, and n1 is gone.
        assertEquals(1, rows("SELECT uid FROM banners WHERE json LIKE '%Summer deals%'").size());
        assertEquals(Arrays.asList("n2"), rows("SELECT uid FROM banners"));
        status = statuses.get(statuses.size() - 1);
        // The brand count drops from 4 to 3 with the deleted row.
        assertEquals(3, status.getBrands().getItems());
        assertTrue(status.getBrands().isUpToDate() && status.getBanners().isUpToDate());

        // A new data version in the client config: each table is cleared and synced again from
        // the config's start ref, and its record names the new version.
        SyncModule sync = (SyncModule) CursorUtils.sync;
        // Takes the first entry of the config folder, whose version files are 1.json and the
        // 2.json written next.
        File config = new File(sets, "config").listFiles()[0];
        // Only the data_version value changes, from 1 to 2, and only on lines that match that
        // exact spacing.
        Files.write(new File(config, "2.json").toPath(), Files.readAllLines(new File(config, "1.json").toPath())
                .stream().map(row -> row.replace("\"data_version\": \"1\"", "\"data_version\": \"2\""))
                .collect(java.util.stream.Collectors.toList()));
        run(app, "Sync-Refresher");
        run(app, "MochaSdk-Sync");
        // The brands sync record now carries dataId "2", the new data version.
        assertEquals("2", sync.preferences.getSyncPreference("brands-sync").dataId);
        // After the clear and the full re-sync, the rows equal those the diff produced.
        assertEquals(Arrays.asList("b2:Adidas Originals", "b3:Booking.com", "b4:Shoe Shop"), rows("SELECT uid || ':' || title FROM brands ORDER BY uid"));

        // A new device locale resets the synced data; the next refresh reads the stored client
        // config back for it: its own override, or the first one of the same country.
        assertEquals("en", sync.clientConfigLoader.getLocalizedString("brand"));
        // The default locale changes before the broadcast is sent, so whatever handles the
        // broadcast sees de_DE.
        Locale.setDefault(Locale.GERMANY);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Polls for up to 10 s (100 rounds of 100 ms) until the stored user locale becomes de_DE,
        // idling the looper between checks.
        for (int i = 0; i < 100 && !"de_DE".equals(sync.preferences.userLocale.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // The reset empties the brands table and removes its sync record, so getSyncPreference
        // returns null.
        assertEquals(Arrays.asList(), rows("SELECT uid FROM brands"));
        assertEquals(null, sync.preferences.getSyncPreference("brands-sync"));
        run(app, "Sync-Refresher");
        // After the refresh, the config for the German locale resolves brand to de and carries its
        // own search URL.
        assertEquals("de", sync.clientConfigLoader.getLocalizedString("brand"));
        assertEquals("https://www.google.de/search?q=%suggestion%", sync.clientConfigLoader.getConfig().searchUrl);
        // fr_DE has no override of its own, so loadConfig takes the first config of country DE,
        // which resolves product to de.
        sync.preferences.userLocale.setValue("fr_DE");
        sync.clientConfigLoader.loadConfig();
        assertEquals("de", sync.clientConfigLoader.getLocalizedString("product"));
    }

    @Test
    public void theSyncStatusCountsTheRowsOfASyncWhoseRecordIsSavedBeforeItCommits() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        List<SyncStatus> statuses = new ArrayList<>();
        MochaSdk.syncStatusLiveData().observeForever(statuses::add);
        SyncModule sync = (SyncModule) CursorUtils.sync;
        // saved signals that the row and the record are written inside the open transaction;
        // commit holds the transaction open until the test has idled.
        CountDownLatch saved = new CountDownLatch(1);
        CountDownLatch commit = new CountDownLatch(1);
        // A table's sync as DataSyncTask runs it: its rows and then its record, in one transaction.
        Future<?> syncing = Executors.newSingleThreadExecutor().submit(() -> {
            Database database = sync.database.getDatabase();
            database.beginTransaction();
            try {
                SupportSQLiteStatement insert = database.compileStatement("INSERT INTO banners (uid, json) VALUES (?, ?)");
                insert.bindString(1, "n1");
                insert.bindString(2, "{}");
                insert.executeInsert();
                // The record is written as the banners key in the sync preferences while the
                // insert is still uncommitted.
                sync.preferences.preferences.edit().putString(SyncCampaign.BANNERS.key, "{}").apply();
                saved.countDown();
                commit.await();
                database.setTransactionSuccessful();
            } finally {
                // endTransaction sits in finally so that the transaction is closed, and rolled
                // back unless marked successful, even if the await throws.
                database.endTransaction();
            }
            return null;
        });
        saved.await();
        // The record's change reaches the sync status while the transaction is still open.
        idle(20);
        commit.countDown();
        // get() waits for the commit and rethrows any failure from the worker.
        syncing.get();
        idle(20);
        // A count of one banner shows that the status was recomputed after the commit, not only
        // when the record changed.
        assertEquals(1, statuses.get(statuses.size() - 1).getBanners().getItems());
    }

    /**
     * Each round runs the main looper's pending tasks and then sleeps 50 ms so that background
     * threads can post more.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Starts the enqueued work under tag, as WorkManager does once its constraints are met, and waits for it to end. */
    public static void run(Context app, String tag) throws Exception {
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        List<WorkInfo> started = new ArrayList<>();
        // Polls up to 100 times, 100 ms apart, idling the looper so enqueued work shows up; only
        // work that is still ENQUEUED with no run attempt is started, so work that already ran
        // under the tag is not started again.
        for (int i = 0; i < 100 && started.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (WorkInfo info : work.getWorkInfosByTag(tag).get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() == 0) {
                    // startWork ignores the work's constraints; the token names the work by its id
                    // and generation.
                    work.startWork(new StartStopToken(new WorkGenerationalId(info.getId().toString(), info.getGeneration())));
                    started.add(info);
                }
            }
            Thread.sleep(100);
        }
        // Waits up to 300 rounds of 100 ms (30 s) per started work until it finishes, or until it
        // has left RUNNING with a new attempt count, as happens when a retry re-enqueues it.
        for (WorkInfo info : started) {
            WorkInfo now = info;
            for (int i = 0; i < 300 && !now.getState().isFinished() && (now.getState() == WorkInfo.State.RUNNING
                    || now.getRunAttemptCount() == info.getRunAttemptCount()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                now = work.getWorkInfoById(info.getId()).get();
            }
            // A retried or failed work fails here with its tags in the message.
            assertEquals(info.getTags().toString(), WorkInfo.State.SUCCEEDED, now.getState());
        }
        // A final second of idling lets observers see the results of the finished work.
        idle(20);
    }

    /** The first column of a query on mocha.db (run off the main thread, as Room asks). */
    private static List<String> rows(String sql) throws Exception {
        // A fresh single-thread executor per call keeps the query off the test thread, and get()
        // blocks until the rows are read.
        return Executors.newSingleThreadExecutor().submit(() -> {
            List<String> rows = new ArrayList<>();
            // Only the first column is read, as a string, and try-with-resources closes the
            // cursor.
            try (Cursor cursor = ((SyncModule) CursorUtils.sync).database.getDatabase().query(sql, null)) {
                while (cursor.moveToNext()) {
                    rows.add(cursor.getString(0));
                }
            }
            return rows;
        }).get();
    }
}

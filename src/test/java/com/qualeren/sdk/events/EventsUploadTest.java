package com.qualeren.sdk.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.calsara.keyboard.CalsaraApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import servers.StubServers;
import servers.TrackingHandler;
import support.SdkEventTracker;

/**
 * The SDK's start records its initial events and the search
 * widget's and an error in events.db, and its upload work, once the network is up, sends them per bucket to
 * the tracking server and marks them sent.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsUploadTest {

    /**
     * name -> statuses of the events.db rows, by name; but the SDK sync's database-upgrade events,
     * which the sync records as it runs once the device is online (the upload marks them sent
     * without a report).
     */
    static Map<String, List<String>> rows(CalsaraApplication app) {
        Map<String, List<String>> rows = new TreeMap<>();
        try {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("events.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor cursor = db.rawQuery("SELECT name, status FROM events", null)) {
                while (cursor.moveToNext()) {
                    if ("sdk_database_upgrade".equals(cursor.getString(0))) {
                        continue;
                    }
                    rows.computeIfAbsent(cursor.getString(0), k -> new ArrayList<>()).add(cursor.getString(1));
                }
            } finally {
                db.close();
            }
        } catch (RuntimeException notYetMade) {
            // the database or its table is not made yet
        }
        return rows;
    }

    @Test
    public void recordedEventsWaitForTheNetworkThenAreSentPerBucketAndMarkedSent() throws Exception {
        StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // The app runs in its own (main) process, as on a device; the device is offline.
        app.getApplicationInfo().processName = app.getPackageName();
        ShadowApplication.setProcessName(app.getPackageName());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // Results shown twice in the search widget, as SearchStateReducer tracks them.
        SdkEventTracker.INSTANCE.trackEvent(new SdkResultsShownEvent());
        SdkEventTracker.INSTANCE.trackEvent(new SdkResultsShownEvent());
        app.onCreate();
        // An SDK error, as the search repositories report a failed query.
        common.AppUtils.getEventsSdk().trackError$keyboard_sdk_release(new RuntimeException("no such table"));

        Map<String, List<String>> pending = new TreeMap<>();
        pending.put("sdk_error", Arrays.asList("pending"));
        pending.put("sdk_first_run", Arrays.asList("pending"));
        pending.put("sdk_install", Arrays.asList("pending"));
        pending.put("sdk_results_shown", Arrays.asList("pending", "pending"));
        for (int i = 0; i < 100 && !pending.equals(rows(app)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pending, rows(app));
        assertTrue(TrackingHandler.batches.isEmpty());

        // Online again: the upload work runs.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        android.net.NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        Map<String, List<String>> sent = new TreeMap<>();
        sent.put("sdk_error", Arrays.asList("success"));
        sent.put("sdk_first_run", Arrays.asList("success"));
        sent.put("sdk_install", Arrays.asList("success"));
        sent.put("sdk_results_shown", Arrays.asList("success", "success"));
        for (int i = 0; i < 200 && !sent.equals(rows(app)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(sent, rows(app));
        List<String> names = new ArrayList<>();
        for (Map<String, String> batch : TrackingHandler.batches) {
            names.add(batch.get("e"));
            if (batch.get("e").equals("sdk_results_shown")) {
                // one report for the day's bucket, counted, with the search channel
                assertEquals("2", batch.get("number_times"));
                assertTrue(batch.containsKey("default_channel"));
                assertTrue(batch.containsKey("event_date"));
            }
            if (batch.get("e").equals("sdk_error")) {
                assertEquals("no such table", batch.get("message"));
            }
            assertTrue(batch.get("user_id").length() > 0);
            assertTrue(!batch.containsKey("@id") && !batch.containsKey("event-ids"));
        }
        Collections.sort(names);
        assertEquals(Arrays.asList("sdk_error", "sdk_first_run", "sdk_install", "sdk_results_shown"), names);
    }
}

package app.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import app.clock.impl.CachedKronosClock;
import app.clock.kronos.SyncStatus;
import com.calsara.keyboard.CalsaraApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reportingsdk.ReportingSdk;
import sdkcore.SdkCore;
import servers.StubServers;

/** The reporting core's network-time clock resyncs with the time server and reads its snapshot. */
@RunWith(RobolectricTestRunner.class)
public class KronosClockTest {

    @Test
    public void theResyncStoresASnapshotThatLaterReadsCorrectTheDeviceClockWithUntilTheDeviceClockJumps() throws Exception {
        StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        CachedKronosClock clock = ((SdkCore) ReportingSdk.instance).coreFeature().kronosClock;
        SharedPreferences snapshot = app.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
        // The resync stores its snapshot and then goes back to IDLE, the only state the snapshot is
        // checked in; both are waited for.
        for (int i = 0; i < 500 && (!snapshot.contains("com.lyft.kronos.cached_offset") || clock.cacheHolder.syncStatus.get() != SyncStatus.IDLE); i++) {
            Thread.sleep(10);
        }
        // The time server answers this machine's clock.
        assertEquals(java.time.Instant.now().toEpochMilli(), clock.getMonotonicTimeMs(), 1000);
        // Had the device clock been an hour slow at the resync, reads add that hour.
        snapshot.edit().putLong("com.lyft.kronos.cached_offset", snapshot.getLong("com.lyft.kronos.cached_offset", 0) + 3_600_000).commit();
        assertEquals(System.currentTimeMillis() + 3_600_000, clock.getMonotonicTimeMs(), 1000);

        // The device clock was set back by 5 s since the snapshot: it is dropped, and reads fall
        // back to the device clock.
        snapshot.edit().putLong("com.lyft.kronos.cached_current_time", snapshot.getLong("com.lyft.kronos.cached_current_time", 0) + 5000).commit();
        assertEquals(System.currentTimeMillis(), clock.getMonotonicTimeMs(), 1000);
        assertFalse(snapshot.contains("com.lyft.kronos.cached_offset"));
    }
}

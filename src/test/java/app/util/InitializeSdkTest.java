/*
 * Starts the app and checks what the SDK bootstrap publishes. The first test requires the listed
 * SDK accessors and CursorUtils fields to be non-null. It then fires the sync status provider's
 * listener for the quick links campaign, waits for a status with quick links on the LiveData, and
 * advances the main clock past the ML SDK's quiet period. The second test records a suggestion
 * click on the navigation tracker and expects exactly that event on the analytic event LiveData.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.SyncStatus;
import com.qualeren.sdk.ml.MochaMlSdk;
import com.qualeren.sdk.sync.SyncStatusProvider;
import com.qualeren.sdk.sync.di.SyncModule;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proxy.CursorUtils;

/** Intrinsics.initializeSdk builds the SDK graph and MochaSdk publishes its parts. */
@RunWith(RobolectricTestRunner.class)
public class InitializeSdkTest {

    @Test
    public void theBootstrapPublishesEveryPartAndTheSyncPartsStatusReachesTheSdk() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        assertNotNull(MochaSdk.Search());
        assertNotNull(MochaSdk.Config());
        assertNotNull(MochaSdk.QuickLinks());
        assertNotNull(MochaSdk.KeyboardThemes());
        assertNotNull(MochaSdk.Vibes());
        assertNotNull(MochaSdk.Adverts());
        assertNotNull(MochaSdk.Gifs());
        assertNotNull(MochaSdk.bannersSdk);
        assertNotNull(MochaSdk.shopSdk);
        assertNotNull(MochaSdk.machineLearningSdk);
        assertNotNull(MochaSdk.sdkFeatures);
        assertNotNull(MochaSdk.sdk.location);
        assertNotNull(MochaSdk.sdk.monetisation);
        assertNotNull(CursorUtils.framework);
        assertNotNull(CursorUtils.events);
        assertNotNull(CursorUtils.removeAdsComponent);
        assertNotNull(CursorUtils.searchWidget);

        List<SyncStatus> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value delivered from now on is added
        // to seen.
        MochaSdk.syncStatusLiveData().observeForever(seen::add);
        // A campaign's sync record changed: the sync part counts the data again and posts it.
        SyncStatusProvider sync = (SyncStatusProvider) ((SyncModule) CursorUtils.sync).syncStatusProvider.get();
        sync.listener.accept(SyncCampaign.QUICK_LINKS.key);
        // The status arrives asynchronously: each of up to 100 rounds sleeps 100 ms of real time,
        // about 10 s in all, then idles the main looper so a posted value is delivered.
        for (int i = 0; i < 100 && seen.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!seen.isEmpty());
        assertNotNull(seen.get(0).getQuickLinks());
        // The ML part initialises the ML SDK once the sync status stays unchanged for 15 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        assertTrue(MochaMlSdk.INSTANCE.isInitialized());
    }

    @Test
    public void aSuggestionClickTheSearchWidgetRecordsReachesTheSdksAnalyticEvents() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        List<Object> seen = new ArrayList<>();
        MochaSdk.Analytics().analyticEventLiveData().observeForever(seen::add);
        // As SuggestionClickCoroutine records it, on the search routers' navigation tracker.
        ((com.qualeren.sdk.internal.framework.route.ConfigNavigationTracker) CursorUtils.framework.navigatorProvider.get())
                .clicks.record(new com.qualeren.sdk.analytics.AnalyticEvent.SuggestionClickEvent("shoes", 2));
        // Delivers the recorded event to the observer on the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // The event is compared with a freshly built one, so the check relies on the event's value
        // equality; any extra event makes it fail.
        assertEquals(java.util.Collections.singletonList(
                new com.qualeren.sdk.analytics.AnalyticEvent.SuggestionClickEvent("shoes", 2)), seen);
    }
}

/*
 * Checks that the repository built by the dependency graph subscribes to the SDK's sync status:
 * after startup nothing observes it, but once getSyncService builds the repository and the main
 * looper idles, an active observer exists.
 */
package app.theme2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.MochaSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.di2.ComponentHolder;

/** The SDK graph's theme repository follows the SDK's sync status from the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ThemeRepositorySyncTest {

    @Test
    public void theRepositoryTheGraphBuildsObservesTheSyncStatus() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        ShadowLooper.idleMainLooper();
        assertFalse(MochaSdk.syncStatusLiveData().hasActiveObservers());

        // The result is discarded; only building the repository matters, and the next idle runs
        // any registration posted to the main thread.
        ComponentHolder.component.getSyncService();
        ShadowLooper.idleMainLooper();

        assertTrue(MochaSdk.syncStatusLiveData().hasActiveObservers());
    }
}

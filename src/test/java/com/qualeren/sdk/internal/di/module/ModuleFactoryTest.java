/*
 * Checks ModuleFactory by its kind number. After the bootstrap, kind 2 yields a ClientConfigStore
 * that sits over the framework's data store and reads the stored client config. With no bootstrap,
 * kind 1 throws with a message naming framework.
 */
package com.qualeren.sdk.internal.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.di.SdkGraph;
import com.qualeren.sdk.internal.repository.clientconfig.ClientConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proxy.CursorUtils;
import app.sdk.SdkUtils;

/** ModuleFactory builds its products over the SDK graph. */
@RunWith(RobolectricTestRunner.class)
public class ModuleFactoryTest {

    @Test
    public void theClientConfigKindReadsTheStoredConfigThroughTheGraph() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // The client config JSON is written to the SDK graph's preferences before onCreate, so it
        // is in place when the bootstrap runs.
        app.getSharedPreferences(SdkGraph.PREFERENCES, 0).edit().putString("client_config",
                "{\"client_name\":\"test\",\"ikb_search_url_format\":\"https://search.test/?q=%suggestion%\","
                        + "\"advanced_tracking\":true}").commit();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        // The factory is built directly rather than taken from the SDK, and its result needs a
        // cast to the store.
        ClientConfigStore store = (ClientConfigStore) new ModuleFactory(new SdkUtils(), 2).get();
        assertSame(CursorUtils.framework.getDataStore(), store.configValues);
        assertEquals("https://search.test/?q=%suggestion%", store.getIkbSearchUrlFormat());
        assertTrue(store.getAdvancedTracking());
        // MochaSdk.Config must read the same stored flag, so both paths see one config.
        assertTrue(MochaSdk.Config().getAdvancedTracking());
    }

    @Test
    public void aKindOverTheGraphFailsNamingItBeforeTheSdkStarts() {
        // No onCreate runs here. fail() raises an Error, not a RuntimeException, so if get
        // returns, the test fails instead of being caught.
        try {
            new ModuleFactory(new SdkUtils(), 1).get();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("framework"));
        }
    }
}

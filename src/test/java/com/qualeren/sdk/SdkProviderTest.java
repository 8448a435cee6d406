/*
 * Checks that after the app's bootstrap each SdkProvider lookup returns the part MochaSdk
 * publishes. Some lookups must return one shared object across calls, while PRODUCTS and
 * REMOVE_ADS must build a new object on each call. It also checks the shop part's category search
 * against seeded product rows, and that before any bootstrap a lookup throws with a message naming
 * the missing part.
 */
package com.qualeren.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calsara.keyboard.CalsaraApplication;
import com.jalbedor.removeAds.UpgradeSdk;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.products.MochaProductsSdk;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proxy.CursorUtils;

/** SdkProvider's lookups after the app's bootstrap, and the shop part's search. */
@RunWith(RobolectricTestRunner.class)
public class SdkProviderTest {

    @Test
    public void lookupsHandOutThePublishedPartsAndBuildNewOnesWhereMeant() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // onCreate runs the bootstrap that publishes the parts, and every lookup below depends on
        // it having run.
        app.onCreate();

        // Each of these lookups must hand back the very instance MochaSdk holds, compared by
        // identity, not by equality.
        assertSame(MochaSdk.Adverts(), SdkProvider.ADVERTS.invoke());
        assertSame(MochaSdk.Search(), SdkProvider.SEARCH.invoke());
        assertSame(MochaSdk.Config(), SdkProvider.CONFIG.invoke());
        assertSame(MochaSdk.QuickLinks(), SdkProvider.QUICK_LINKS.invoke());
        assertSame(MochaSdk.KeyboardThemes(), SdkProvider.KEYBOARD_THEMES.invoke());
        assertSame(MochaSdk.Gifs(), SdkProvider.GIFS.invoke());
        assertSame(MochaSdk.machineLearningSdk, SdkProvider.MACHINE_LEARNING.invoke());
        assertSame(MochaSdk.bannersSdk, SdkProvider.BANNERS.invoke());
        assertSame(MochaSdk.shopSdk, SdkProvider.SHOP.invoke());
        assertSame(MochaSdk.Vibes(), SdkProvider.SDK_FEATURES.invoke());
        assertSame(MochaSdk.sdkFeatures.userRepository, SdkProvider.DEFAULT.invoke());
        // EVENTS, ANALYTICS and CONTENT are checked only for returning the same object on repeated
        // calls.
        assertSame(SdkProvider.EVENTS.invoke(), SdkProvider.EVENTS.invoke());
        assertTrue(SdkProvider.EVENTS.invoke() instanceof MochaEventsSdk);
        assertSame(SdkProvider.ANALYTICS.invoke(), SdkProvider.ANALYTICS.invoke());
        assertSame(SdkProvider.CONTENT.invoke(), SdkProvider.CONTENT.invoke());
        assertTrue(SdkProvider.SEARCH_WIDGET.invoke() instanceof com.qualeren.sdk.search.SearchWidget);

        // PRODUCTS and REMOVE_ADS, by contrast, must give a different instance on the second call.
        Object products = SdkProvider.PRODUCTS.invoke();
        assertTrue(products instanceof MochaProductsSdk);
        assertNotSame(products, SdkProvider.PRODUCTS.invoke());
        Object upgrade = SdkProvider.REMOVE_ADS.invoke();
        assertTrue(upgrade instanceof UpgradeSdk);
        assertNotSame(upgrade, SdkProvider.REMOVE_ADS.invoke());

        // The shop part finds the social-commerce products of a category.
        AtomicReference<List> found = new AtomicReference<>();
        // The inserts and the search run on a separate thread that is joined before the asserts,
        // so the database work stays off the test's main thread.
        Thread worker = new Thread(() -> {
            SupportSQLiteDatabase db = ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase()
                    .getOpenHelper().getWritableDatabase();
            // Two products are seeded, bag-1 in fashion and pan-1 in cooking, each tagged with the
            // social-commerce keyword, so a fashion search must return exactly one of them.
            for (Object[] row : new Object[][]{{1, "bag-1", "fashion"}, {2, "pan-1", "cooking"}}) {
                // uid and name both take the row's second value, so bag-1 is expected back as the
                // product id.
                db.execSQL("INSERT INTO products (rowid, uid, name, link, mocha_rank) VALUES (?, ?, ?, 'https://shop.test/', 1)", new Object[]{row[0], row[1], row[1]});
                db.execSQL("INSERT INTO products_categories (category, rowid) VALUES (?, ?)", new Object[]{row[2], row[0]});
                db.execSQL("INSERT INTO products_keywords (uid, product_uid, keyword) VALUES (?, ?, '_social_commerce_product')", new Object[]{row[1], row[1]});
            }
            found.set(MochaSdk.shopSdk.search("fashion").results);
        });
        worker.start();
        worker.join();
        assertEquals(1, found.get().size());
        assertEquals("bag-1", ((Product) found.get().get(0)).getId());
    }

    @Test
    public void beforeTheBootstrapALookupNamesTheMissingPart() {
        // This test runs no bootstrap, so SEARCH must throw. fail() raises an AssertionError,
        // which is not a RuntimeException, so the catch cannot swallow it.
        try {
            SdkProvider.SEARCH.invoke();
            fail();
        } catch (RuntimeException e) {
            // The message is also the assertion's text, so a failure shows what was thrown.
            assertTrue(e.getMessage(), e.getMessage().contains("searchSdk"));
        }
    }
}

/*
 * Writes the database row that the theme sync would store for one API theme, then reads it back
 * through the SDK's keyboard-themes accessor on a worker thread. The results cross back to the
 * test thread through an AtomicReference that the worker sets, and join() makes them visible
 * before the checks. The expected theme shows how the stored JSON maps back to the public theme
 * type.
 */
package com.qualeren.sdk.internal.repository.keyboardthemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.KeyboardTheme;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeEntity;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proxy.CursorUtils;

/** The keyboard-themes part MochaSdk publishes reads the synced keyboard_themes rows. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardThemesRepositoryTest {

    @Test
    public void readsTheSyncedThemesAndFindsOneByItsId() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        ApiKeyboardTheme synced = new ApiKeyboardTheme();
        synced.id = "neon";
        synced.name = "Neon";
        synced.checksum = "c0ffee";
        synced.createdAt = 1700000000L;
        synced.urls = new ApiKeyboardTheme.Urls();
        synced.urls.theme = "https://assets.test/themes/neon.zip";
        // The row the theme sync stores for it.
        KeyboardThemeEntity row = synced.toEntity(((com.squareup.moshi.Moshi) CursorUtils.framework.gifsProvider));

        // Holds an Object[] of the full list, the lookup for "neon" and the lookup for "other"; it
        // is set once by the worker and read only after join.
        AtomicReference<Object> found = new AtomicReference<>();
        // The SDK database is never opened on the main thread.
        Thread worker = new Thread(() -> {
            ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase().getOpenHelper().getWritableDatabase()
                    .execSQL("INSERT INTO keyboard_themes (uid, json) VALUES (?, ?)", new Object[]{row.uid, row.json});
            // The reads run on the same worker thread as the insert and after it, so they see the
            // new row.
            List<KeyboardTheme> all = MochaSdk.KeyboardThemes().getAllKeyboardThemes();
            found.set(new Object[]{all, MochaSdk.KeyboardThemes().getKeyboardTheme("neon"),
                    MochaSdk.KeyboardThemes().getKeyboardTheme("other")});
        });
        worker.start();
        worker.join();

        Object[] results = (Object[]) found.get();
        // Fields the API theme never set come back as null for the third argument and as empty
        // strings for the first two URLs, while the theme URL keeps the synced value; any
        // difference fails the equality checks below.
        KeyboardTheme neon = new KeyboardTheme("neon", "Neon", null, "c0ffee", 1700000000L,
                new KeyboardTheme.Urls("", "", "https://assets.test/themes/neon.zip"));
        assertEquals(java.util.Collections.singletonList(neon), results[0]);
        assertEquals(neon, results[1]);
        // An unknown id yields null rather than an exception.
        assertNull(results[2]);
    }
}

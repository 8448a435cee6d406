package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.WorkInfo;

import com.calsara.keyboard.features.mainApp.core.ScreenType;
import com.calsara.keyboard.features.mainApp.notifications.ContentUpdatesWorker;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeEntity;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.items.ThemeKey;
import app.items.ThemeTypeKey;
import app.proxy.CursorUtils;

/**
 * The content-updates worker, queued daily by the start and run through WorkManager once the
 * keyboard is set up, records the themes it finds on its first run and, on a later run, notifies
 * the theme that is new since (not the newest one); the notification opens that theme on the
 * Themes tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentUpdatesWorkerTest {

    @Test
    public void aLaterRunNotifiesTheThemeThatIsNewSinceTheLastRun() throws Exception {
        servers.StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        StartHost.enableKeyboard(app);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        sync(theme("neon", "Neon", 2000L));
        assertEquals(WorkInfo.State.ENQUEUED, StartHost.runWork(app, ContentUpdatesWorker.Companion.getTAG()));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // Its preview image fails to download (404), and the theme is still notified, without it.
        ApiKeyboardTheme calm = theme("calm", "Calm", 1000L);
        calm.urls.previewImage = "https://social.feed.example/images/missing.png";
        sync(calm);
        assertEquals(WorkInfo.State.ENQUEUED, StartHost.runWork(app, ContentUpdatesWorker.Companion.getTAG()));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New theme: Calm", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ScreenType.Themes, opens.getSerializableExtra("EXTRA_SCREEN_TYPE"));
        assertEquals(new ThemeTypeKey(new ThemeKey("calm")), opens.getSerializableExtra("parameter"));
    }

    /** A downloadable (version 4) theme as the SDK's theme sync receives it. */
    private static ApiKeyboardTheme theme(String id, String name, long createdAt) {
        ApiKeyboardTheme theme = new ApiKeyboardTheme();
        theme.id = id;
        theme.name = name;
        theme.version = "4";
        theme.checksum = "c0ffee";
        theme.createdAt = createdAt;
        theme.urls = new ApiKeyboardTheme.Urls();
        theme.urls.iconImage = "https://social.feed.example/images/news-new-themes.png";
        theme.urls.previewImage = "https://social.feed.example/images/news-new-themes.png";
        theme.urls.theme = "https://assets.example/themes/" + id + ".zip";
        return theme;
    }

    /** Stores the theme as the theme sync does (the SDK database is not opened on the main thread). */
    private static void sync(ApiKeyboardTheme theme) throws Exception {
        KeyboardThemeEntity row = theme.toEntity(CursorUtils.framework.gifsProvider);
        Thread writer = new Thread(() -> ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase()
                .getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO keyboard_themes (uid, json) VALUES (?, ?)", new Object[]{row.uid, row.json}));
        writer.start();
        writer.join();
    }
}

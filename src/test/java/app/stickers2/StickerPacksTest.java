package app.stickers2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.core.ScreenType;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao;
import com.qualeren.sdk.internal.framework.database.VibeCategoryEntity;
import com.qualeren.sdk.internal.framework.database.VibeEntity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.proxy.CursorUtils;
import vibes.stickers.StickerAction;

/**
 * J17: the Stickers tab lists the SDK's sticker packs with their preview stickers, asks the pack
 * download service for its status, and reloads when the service broadcasts a finished download.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerPacksTest {

    @Test
    public void listsPacksWithPreviewsAndReloadsWhenADownloadFinishes() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        store("cat-1", 10, "cats!");
        store("cat-2", 20, "cats!");
        MainAppActivity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        activity.bottomNavigationView.setSelectedItemId(ScreenType.Stickers.ordinal());
        View screen = activity.getWindow().getDecorView();
        await(() -> StartHost.findText(screen, "cats") != null);
        ViewGroup previews = (ViewGroup) ((ViewGroup) StartHost.findText(screen, "cats").getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, previews.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, previews.getChildAt(2).getVisibility());
        Intent status = shadowOf(app).getNextStartedService();
        assertEquals(StickerAction.ResendStatus, status.getSerializableExtra("action"));

        store("dog-1", 30, "dogs!");
        Intent download = new Intent(app, StickerPackDownloadService.class)
                .putExtra("action", StickerAction.DownloadPacks).putExtra("ids", new String[]{"cats!"});
        Robolectric.buildService(StickerPackDownloadService.class, download).create().startCommand(0, 1);
        await(() -> StartHost.findText(screen, "dogs") != null);
    }

    /** A sticker vibe of a pack, as the vibes sync stores it. */
    private static void store(String id, long createdAt, String pack) throws InterruptedException {
        String creatives = "[{\"url\":\"https://assets.test/" + id + ".png\",\"type\":\"featured_image\",\"width\":8,\"height\":8}]";
        Thread writer = new Thread(() -> {
            VibeCategoryDao dao = ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase().vibeCategoryDao();
            Number row = (Number) dao.firstAdapter.n(Collections.singletonList(
                    new VibeEntity(0, id, "sticker", createdAt, id, null, 1, null, creatives, null))).get(0);
            dao.secondAdapter.l(Collections.singletonList(new VibeCategoryEntity(pack, row.intValue())));
        });
        writer.start();
        writer.join();
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}

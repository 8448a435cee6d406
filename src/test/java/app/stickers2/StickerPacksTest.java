/*
 * Starts the app against the stub servers, writes sticker vibes straight into the SDK database,
 * and drives the Stickers tab through its first load, a reload triggered by the download service,
 * and a pack download. Each store call returns only once its rows are written, so the tab's
 * queries can see them. The await helper keeps idling the main looper until a view or toast
 * appears. Robolectric does not run started services, so the test reads the queued service intents
 * and runs StickerPackDownloadService itself with them.
 */
package app.stickers2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.proxy.CursorUtils;
import servers.StubServers;
import vibes.stickers.StickerAction;

/**
 * The Stickers tab lists the SDK's sticker packs with their preview stickers, asks the pack
 * download service for its status, and reloads when the service broadcasts a finished download;
 * a pack's Download button has the service download it.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerPacksTest {

    @Test
    public void listsPacksWithPreviewsAndReloadsWhenADownloadFinishes() throws Exception {
        StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // The install variant is committed before onCreate runs, so startup reads "control".
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        // Two vibes in pack "cats!", created at 10 and 20, give that pack two preview stickers.
        store("cat-1", 10, "cats!", "featured_image");
        store("cat-2", 20, "cats!", "featured_image");
        MainAppActivity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        activity.bottomNavigationView.setSelectedItemId(ScreenType.Stickers.ordinal());
        View screen = activity.getWindow().getDecorView();
        await(() -> StartHost.findText(screen, "cats") != null);
        // The child at index 1 of the label's parent holds the preview slots; with two stickers
        // stored, slot 1 is shown and slot 2 stays invisible.
        ViewGroup previews = (ViewGroup) ((ViewGroup) StartHost.findText(screen, "cats").getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, previews.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, previews.getChildAt(2).getVisibility());
        // The first service start the tab queued must be the status request.
        Intent status = shadowOf(app).getNextStartedService();
        assertEquals(StickerAction.ResendStatus, status.getSerializableExtra("action"));

        // This vibe is stored after the tab has loaded, so "dogs" can only appear once the tab
        // reloads.
        store("v2", 30, "dogs!", "image/png");
        Intent download = new Intent(app, StickerPackDownloadService.class)
                .putExtra("action", StickerAction.DownloadPacks).putExtra("ids", new String[]{"cats!"});
        // Running the service by hand, with flags 0 and start id 1, performs the cats download;
        // its finish broadcast makes the tab reload.
        Robolectric.buildService(StickerPackDownloadService.class, download).create().startCommand(0, 1);
        await(() -> StartHost.findText(screen, "dogs") != null);

        // The dogs pack's screen has the download service fetch its stickers, and the app says so.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((View) StartHost.findText(screen, "dogs").getParent()).performClick();
        await(() -> StartHost.findText(screen, "Download") != null);
        StartHost.findText(screen, "Download").performClick();
        // Queued starts with any other action are skipped until the intent the Download button
        // sent is reached.
        do {
            download = shadowOf(app).getNextStartedService();
        } while (download.getSerializableExtra("action") != StickerAction.DownloadPacks);
        Robolectric.buildService(StickerPackDownloadService.class, download).create().startCommand(0, 1);
        await(() -> "Sticker pack added".equals(ShadowToast.getTextOfLatestToast()));
        // The sticker is saved under the files dir, in a folder named after the pack, with the
        // vibe id plus ".png" as its name.
        assertTrue(new File(app.getFilesDir(), "com.qualeren.keyboard_vibes/dogs!/v2.png").isFile());
    }

    /** A sticker vibe of a pack with one creative of that type, as the vibes sync stores it. */
    private static void store(String id, long createdAt, String pack, String type) throws InterruptedException {
        // One 8 by 8 creative of the given type, whose url ends in the vibe id.
        String creatives = "[{\"url\":\"https://assets.example/vibes/" + id + ".png\",\"type\":\"" + type + "\",\"width\":8,\"height\":8}]";
        Thread writer = new Thread(() -> {
            VibeCategoryDao dao = ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase().vibeCategoryDao();
            // The first element of the returned list, read as a Number, is the row the category
            // entity links to the pack.
            Number row = (Number) dao.firstAdapter.n(Collections.singletonList(
                    new VibeEntity(0, id, "sticker", createdAt, id, null, 1, null, creatives, null))).get(0);
            dao.secondAdapter.l(Collections.singletonList(new VibeCategoryEntity(pack, row.intValue())));
        });
        // join blocks until the writer ends, so both rows exist before store returns.
        writer.start();
        writer.join();
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of idling plus a 50 ms sleep, about 5 s in all; the final assert
        // fails the test if the condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}

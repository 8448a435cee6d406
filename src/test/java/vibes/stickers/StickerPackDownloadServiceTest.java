/*
 * Seeds one sticker, whose creative is a local file URL, under the cats category. It routes rx
 * computation work to a TestScheduler and io work to trampoline, starts the pack download service
 * for cats and records every state it broadcasts locally. The first attempt fails because the
 * source file does not exist yet, so one DownloadError arrives. The file is then written, and only
 * when the manual clock passes 5 s does the retry broadcast progress and completion, after which
 * the stored copy holds the three written bytes.
 */
package vibes.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao;
import com.qualeren.sdk.internal.framework.database.VibeCategoryEntity;
import com.qualeren.sdk.internal.framework.database.VibeEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.proxy.CursorUtils;

/**
 * The pack download service downloads a pack's sticker files into the app's vibes
 * folder, broadcasting its progress; a failed attempt broadcasts the error and is retried 5 s
 * later.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerPackDownloadServiceTest {

    @After
    public void resetSchedulers() {
        // Restores the default scheduler handlers so the ones set in the test do not reach later
        // tests in the same process.
        RxJavaPlugins.reset();
    }

    @Test
    public void aFailedDownloadIsBroadcastAndRetriedFiveSecondsLater() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        // The source file is not created yet, so the first attempt has nothing to read.
        File source = new File(app.getCacheDir(), "cat.png");
        String creatives = "[{\"url\":\"" + source.toURI() + "\",\"type\":\"image/png\",\"width\":8,\"height\":8}]";
        // Seeding runs on its own thread and is joined before any scheduler is swapped or the
        // service starts.
        Thread writer = new Thread(() -> {
            VibeCategoryDao dao = ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase().vibeCategoryDao();
            // The first element returned here is taken as the vibe's row number and used for the
            // category link.
            Number row = (Number) dao.firstAdapter.n(Collections.singletonList(
                    new VibeEntity(0, "cat-1", "sticker", 10, "Cat", null, 1, null, creatives, null))).get(0);
            dao.secondAdapter.l(Collections.singletonList(new VibeCategoryEntity("cats", row.intValue())));
        });
        writer.start();
        writer.join();
        TestScheduler clock = new TestScheduler();
        // Timed waits on the computation scheduler move only when the test advances the clock, and
        // io work runs inline on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<PackDownloadState> states = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each status broadcast carries its state in the progress extra, appended in
                // arrival order.
                states.add((PackDownloadState) intent.getSerializableExtra("progress"));
            }
        }, new IntentFilter("StickerPackDownloadService.status"));

        Intent download = new Intent(app, StickerPackDownloadService.class)
                .putExtra("action", StickerAction.DownloadPacks).putExtra("ids", new String[]{"cats"});
        // Starts the service with flags 0 and start id 1, as a first start command.
        Robolectric.buildService(StickerPackDownloadService.class, download).create().startCommand(0, 1);
        // Lets main-looper work from the first attempt run so that its broadcast is recorded.
        ShadowLooper.idleMainLooper();
        assertEquals(1, states.size());
        assertTrue(states.get(0) instanceof DownloadError);

        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(new byte[]{1, 2, 3});
        }
        // At 4 s the retry has not yet run, so the error is still the only state.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        assertEquals(1, states.size());
        // The fifth second reaches the retry delay, and this time the source file exists.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        // Starts after the first attempt's error, at index 1.
        assertEquals("[Downloading(progress=1.0, packId=cats), Downloaded(packId=cats)]", states.subList(1, states.size()).toString());
        // The copy lands in the vibes folder under the pack id, named after the vibe id.
        File stored = new File(new File(app.getFilesDir(), "com.qualeren.keyboard_vibes"), "cats/cat-1.png");
        assertEquals(3, Files.readAllBytes(stored.toPath()).length);
    }
}

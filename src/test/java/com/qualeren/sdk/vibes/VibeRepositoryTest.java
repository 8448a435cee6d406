/*
 * Seeds two sticker rows straight into the SDK's vibes database and files only one of them under
 * the cats category. It then exercises the published vibes API: recents are empty before anything
 * is seen, a category query returns only the filed row with its first creative URL, recording one
 * vibe puts it in the recents, and a text search for cat finds the cat row. The database writes
 * and the suspend calls run on a worker thread, each call driven to completion by block. Their
 * results come back through an AtomicReference and are asserted after join.
 */
package com.qualeren.sdk.vibes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.MochaSdkVibes;
import com.qualeren.sdk.Search;
import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.internal.di.SdkGraph;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proxy.CursorUtils;

/** The vibes part MochaSdk publishes: vibes of a pack, the recents a seen vibe joins, and a vibe search. */
@RunWith(RobolectricTestRunner.class)
public class VibeRepositoryTest {

    @Test
    public void givesAPacksVibesAndTheRecentsASeenVibeJoins() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // Without the native FTS extension the search config turns FTS off, as the synced one does.
        app.getSharedPreferences(SdkGraph.PREFERENCES, 0).edit().putString("client_config", "{\"client_name\":\"test\",\"search_config\":{\"enabled\":false}}").commit();
        // Committed, like the client config above, before onCreate so that startup reads both
        // values.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        MochaSdkVibes vibes = MochaSdk.Vibes();

        AtomicReference<Object[]> out = new AtomicReference<>();
        // All database and suspend work happens on this thread, while the test thread only waits
        // on join.
        Thread worker = new Thread(() -> {
            SupportSQLiteDatabase db = ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase()
                    .getOpenHelper().getWritableDatabase();
            String creatives = "[{\"url\":\"https://assets.test/cat.webp\",\"type\":\"featured_image\",\"width\":64,\"height\":64}]";
            // Explicit rowids let vibes_categories link the cat row as rowid 1, and the dog row,
            // rowid 2, is left without a category.
            db.execSQL("INSERT INTO vibes (rowid, uid, type, created_at, name, mocha_rank, creatives) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{1, "cat-1", "sticker", 10, "Cat", 1, creatives});
            db.execSQL("INSERT INTO vibes (rowid, uid, type, created_at, name, mocha_rank, creatives) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{2, "dog-1", "sticker", 20, "Dog", 2, creatives});
            db.execSQL("INSERT INTO vibes_categories (category, rowid) VALUES (?, ?)", new Object[]{"cats", 1});
            // Read before recordSeen, so nothing has been seen yet and false is expected.
            Object before = block((scope, c) -> vibes.hasRecentGifs(Vibe.Type.STICKER, c));
            // Only rowid 1 is linked to cats, so this should yield cat-1 alone.
            Object pack = block((scope, c) -> vibes.getVibes(Vibe.Type.STICKER, "cats", c));
            // dog-1 is the only vibe recorded as seen, so it alone should come back from the
            // recents even though it has no category.
            block((scope, c) -> vibes.recordSeen("dog-1", c));
            Object recent = block((scope, c) -> vibes.getRecentVibes(Vibe.Type.STICKER, c));
            // Index 0 holds the before flag, 1 the pack and 2 the recents, published together once
            // all four calls are done.
            out.set(new Object[]{before, pack, recent});
        });
        worker.start();
        // join returns only after the worker has set out, so the reads below see its results.
        worker.join();
        // The vibes search as the vibe panels' SearchVibesContinuation asks it: results come on the main thread.
        AtomicReference<List<Vibe>> found = new AtomicReference<>();
        // The callback returns Unit because it is a Kotlin function type called from Java.
        MochaSdk.Search().search(new Search("cat", SearchChannel.vibesChannel).vibes(Vibe.Type.STICKER), list -> { found.set(list); return Unit.INSTANCE; });
        // Polls up to 50 times, 100 ms apart (about 5 s), running main-looper tasks each round so
        // the posted callback can fire. If it never fires, found stays null and the size check
        // below throws.
        for (int i = 0; i < 50 && found.get() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Object[] results = out.get();
        assertFalse((Boolean) results[0]);
        List<Vibe> pack = (List<Vibe>) results[1];
        assertEquals(1, pack.size());
        assertEquals("cat-1", pack.get(0).getId());
        assertEquals("https://assets.test/cat.webp", pack.get(0).getFirstCreativeUrl());
        List<Vibe> recent = (List<Vibe>) results[2];
        assertEquals(1, recent.size());
        assertEquals("dog-1", recent.get(0).getId());
        // The search must return cat-1 alone, so dog-1 is not a hit for cat.
        assertEquals(1, found.get().size());
        assertEquals("cat-1", found.get().get(0).getId());
    }

    /**
     * Runs one suspend call to completion on the calling thread and returns its result.
     * runBlocking's checked InterruptedException is rethrown unchecked so block can be used inside
     * the worker's Runnable lambda.
     */
    private static Object block(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> body) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}

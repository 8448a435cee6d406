/*
 * Bundles several unrelated callbacks in one object: the constructor stores an int kind and two
 * operands, and each interface method casts first and second to the types its body expects before
 * running. execute, the Completable subscribe and invoke switch on kind, while onResult,
 * onIterationFinished, the Single subscribe and then ignore it. The caller must pair each kind
 * with matching operand types, because a mismatch fails with ClassCastException at the first cast.
 * The Rx subscribe bodies pass the failures they catch to their emitter's onError instead of
 * throwing them.
 */
package app.vibes;

import app.callback.ResultCallback;
import app.callback.ViewState;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.core.content.FileProvider;

import app.analytics.KeyboardAnalytics;


import app.emojipicker.Emoji;
import app.emojipicker.EmojiDatabaseCache;
import app.emojipicker.EmojiPickerDeps;
import app.emojipicker.EmojiRepository;

import app.events.EventFlags;
import app.events.IterationFinishedListener;
import listeners.ListenerEvent;

import app.eventstore.SqliteEventStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

import ime.EditorImpl;

import app.media.PlayerEvents;

import app.metrics.DropReason;

import app.model.PlaybackEvents;

import app.playback.PlaybackAnalytics;
import app.playback.PlaybackEventTime;

import app.player.PlayerController;
import app.player.PlayerListener;

import app.recents.RecentEmoji;
import app.recents.RecentEmojiStore;


import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import app.sync.GuardedAction;

import app.text.StringUtils;

import app.transport.DroppedEventRecord;
import app.transport.EventUploader;

import app.util.Intrinsics;

import app.vibes2.ContextHolder;

import app.ui.WallpaperTarget;
import app.ui.WallpaperController;

import com.bumptech.glide.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.u_2;
import com.qualeren.sdk.Vibe;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// One class backing several callbacks; kind selects which body runs.
public final class SwitchedCallback implements GuardedAction, ListenerEvent, IterationFinishedListener, ResultCallback, Continuation, CompletableOnSubscribe, SingleOnSubscribe {

    /**
     * Chooses the branch in execute, the Completable subscribe and invoke; for example, kind 1 in
     * execute deletes stored events, while any other value there records dropped counts.
     */
    public final int kind;
    /**
     * Operand whose type depends on the entry point and kind: an EventUploader in execute, a
     * ContextHolder in the Single subscribe, a PlaybackAnalytics in onIterationFinished.
     */
    public final Object first;
    /**
     * Second operand, also typed per branch, such as the id Iterable or the count Map in execute,
     * or the Vibe.Creative that the file download reads.
     */
    public final Object second;

    /**
     * Stores the three values without any checks, so a wrong operand type only shows up when an
     * entry point casts it.
     */
    public SwitchedCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Forwards the same state to first and then to second, whatever kind is; both must be
     * ResultCallbacks, and if the first throws, the second is never called.
     */
    @Override // app.callback.ResultCallback
    public final void onResult(ViewState state) {
        ((ResultCallback) this.first).onResult(state);
        ((ResultCallback) this.second).onResult(state);
    }

    /**
     * Runs a store operation chosen by kind and always returns null. Kind 1 deletes the events
     * whose ids come from the Iterable, and any other kind writes one dropped-event record per map
     * entry into the metrics store.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1: {
                EventUploader uploader = (EventUploader) this.first;
                Iterable iterable = (Iterable) this.second;
                SqliteEventStore eventStore = (SqliteEventStore) uploader.eventStore;
                // Skipped when the Iterable yields nothing, so no DELETE is built for an empty id
                // list.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(iterable);
                    // Compiles and runs the statement at once; nothing checks how many rows it
                    // removed.
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                EventUploader uploader = (EventUploader) this.first;
                Map map = (Map) this.second;
                // Each entry maps a String key to an Integer count; e.g. {"a"=3} yields one record
                // with key a, count 3L and reason INVALID_PAYLOD. A value that is not an Integer
                // throws ClassCastException.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    SqliteEventStore metricsStore = (SqliteEventStore) uploader.metricsStore;
                    metricsStore.recordDroppedEvents(new DroppedEventRecord(key, count, reason));
                }
                return null;
            }
        }
    }

    /**
     * Builds a PlaybackEvents from the flags by pairing each flag key with its PlaybackEventTime
     * from the analytics' eventTimes; SparseArray.get returns null for a key with no stored time,
     * so such keys map to null.
     */
    @Override
    public final void onIterationFinished(Object listener, EventFlags flags) {
        PlaybackAnalytics analytics = (PlaybackAnalytics) this.first;
        com.google.android.gms.internal.ads.a_2.x(listener);
        SparseArray eventTimes = analytics.eventTimes;
        PlaybackEvents events = new PlaybackEvents();
        events.flags = flags;
        SparseBooleanArray flagArray = flags.flags;
        int size = flagArray.size();
        SparseArray array = new SparseArray<>(size);
        // Walks the flags by index; flags.get(i) supplies the key at position i, and the new array
        // is pre-sized to the flag count.
        for (int i = 0; i < flagArray.size(); i++) {
            int key = flags.get(i);
            PlaybackEventTime eventTime = (PlaybackEventTime) eventTimes.get(key);
            array.append(key, eventTime);
        }
        events.eventTimes = array;
        throw null;
    }

    /**
     * Downloads the creative's URL to a file through Glide, copies it into a vibes folder under
     * the cache dir with an extension taken from the creative's type, and emits a FileProvider Uri
     * for the copy. Any Throwable in the try goes to onError, including the two RuntimeExceptions
     * thrown here.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        ContextHolder contextHolder = (ContextHolder) this.first;
        Vibe.Creative format = (Vibe.Creative) this.second;

        Intrinsics.checkParameterNotNull(contextHolder, "this$0");
        Context context = contextHolder.context;
        Intrinsics.checkParameterNotNull(format, "$format");
        Intrinsics.checkParameterNotNull(emitter, "emitter");
        try {
            RequestBuilder request = Glide.get(context).getRequestManagerRetriever().get(context).as(File.class).apply(p_2.m).load(format.getUrl());
            // Loads into a future target on Glide's direct executor, so get() blocks until the
            // file is ready or the load fails.
            FutureTarget future = request.submit();
            File file = (File) future.get();
            if (file != null) {
                File outputDir = new File(context.getCacheDir(), "com.example.keyboard.vibes");
                // Fails only when the folder is missing and mkdir can't create it; mkdir makes a
                // single level, so the cache dir itself must already exist.
                if (!outputDir.exists() && !outputDir.mkdir()) {
                    throw new RuntimeException("Unable to create cache directory");
                }
                // Keeps the part of the type after its last slash, e.g. "image/gif" gives "gif".
                String extension = StringUtils.substringAfterLast(format.getType(), "/");
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                String separator = File.separator;
                Intrinsics.checkNotNullExpressionValue(separator, "separator");
                // The copy keeps the cached file's own name and appends the extension, e.g. a path
                // ending in /abc.0 with type image/gif becomes abc.0.gif, so the same cached file
                // always maps to the same copy.
                String name = StringUtils.substringAfterLast(path, separator) + "." + extension;
                File outputFile = new File(outputDir, name);
                // An existing copy is reused as it is, so repeated requests for the same file skip
                // the transfer.
                if (!outputFile.exists()) {
                    FileInputStream fileSteam = null;
                    FileOutputStream fileChannel = null;
                    try {
                        fileSteam = new FileInputStream(file);

                        fileChannel = new FileOutputStream(outputFile);

                        // Copies the whole source in one transferFrom call into position 0 of the
                        // output; the returned byte count is not checked.
                        fileChannel.getChannel().transferFrom(fileSteam.getChannel(), 0, fileSteam.getChannel().size());
                    } finally {
                        // The finally closes both streams, input first, even when opening the
                        // output or the transfer throws.
                        if (fileSteam != null) {
                            fileSteam.close();
                        }
                        if (fileChannel != null) {
                            fileChannel.close();
                        }
                    }
                }
                // The authority is the package name plus ".vibes" and must match a FileProvider
                // whose paths cover this cache folder, or getUriForFile throws
                // IllegalArgumentException.
                Uri fileProvider = FileProvider.getUriForFile(context, context.getPackageName() + ".vibes", outputFile);
                emitter.onSuccess(fileProvider);
            } else {
                throw new RuntimeException("Glide file not found");
            }
        } catch (Throwable th) {
            emitter.onError(th);
        }
    }

    /**
     * Calls remove(topic) on the b field of the object in first while holding that object's
     * monitor, then returns the incoming task itself, so the continuation's result is the original
     * Task and not its value.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task firebaseToken) {
        u_2 deduplicator = (u_2) this.first;
        String topic = (String) this.second;

        synchronized (deduplicator) {
            deduplicator.b.remove(topic);
        }
        return firebaseToken;
    }


    /**
     * Runs one of four jobs chosen by kind and signals the emitter: kind 14 sets a wallpaper, 15
     * prepares emoji databases, 16 records a recent emoji, and any other kind inserts emoji text.
     */
    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        switch (kind) {
            case 14:
                final WallpaperController wallpaperController = (WallpaperController) this.first;
                final WallpaperTarget flag = (WallpaperTarget) this.second;

                Intrinsics.checkParameterNotNull(wallpaperController, "this$0");
                Intrinsics.checkParameterNotNull(flag, "$flag");
                Intrinsics.checkParameterNotNull(completableEmitter, "it");
                try {
                    String str = wallpaperController.lastKey;
                    // lastKey holds the wallpaper URL; when it is null, the else branch runs and
                    // onComplete is never reached.
                    if (str != null) {
                        InputStream urlStream = new URL(str).openStream();
                        Bitmap decodeStream;
                        try {
                            // The finally closes the stream whether or not decoding succeeds; a
                            // null bitmap then fails the check that follows.
                            decodeStream = BitmapFactory.decodeStream(urlStream);
                        } finally {
                            urlStream.close();
                        }
                        Intrinsics.checkNotNull(decodeStream);
                        // From API 24 the target's ordinal picks the helper: ordinals 0 and 1 each
                        // call one of two helpers, and 2 calls both in that order. Below 24,
                        // setBitmap applies the bitmap with no target choice. Any other ordinal
                        // sets nothing but still completes.
                        if (Build.VERSION.SDK_INT >= 24) {
                            int ordinal = flag.ordinal();
                            if (ordinal == 0) {
                                com.google.crypto.tink.subtle.a_2.o(wallpaperController.wallpaperManager, decodeStream);
                            } else if (ordinal == 1) {
                                com.google.crypto.tink.subtle.a_2.C(wallpaperController.wallpaperManager, decodeStream);
                            } else if (ordinal == 2) {
                                com.google.crypto.tink.subtle.a_2.o(wallpaperController.wallpaperManager, decodeStream);
                                com.google.crypto.tink.subtle.a_2.C(wallpaperController.wallpaperManager, decodeStream);
                            }
                        } else {
                            wallpaperController.wallpaperManager.setBitmap(decodeStream);
                        }
                        completableEmitter.onComplete();
                    } else {
                        Intrinsics.throwUninitialized("wallpaperUrl");
                        throw null;
                    }
                } catch (IOException e) {
                    completableEmitter.onError(e);
                }
                return;
            case 15:
                List list = (List) this.first;
                EmojiDatabaseCache emojiDatabaseCache = (EmojiDatabaseCache) this.second;

                Intrinsics.checkParameterNotNull(list, "$locales");
                Intrinsics.checkParameterNotNull(emojiDatabaseCache, "this$0");
                Intrinsics.checkParameterNotNull(completableEmitter, "it");
                // Ensures one database per locale tag in list order, e.g. Locale.US gives "en-US".
                // An empty list completes at once, and the first failure ends the loop, leaving
                // earlier locales already handled.
                try {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Locale locale = (Locale) it.next();
                        String languageTag = locale.toLanguageTag();
                        Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                        emojiDatabaseCache.ensureDatabase(languageTag);
                    }
                    completableEmitter.onComplete();
                    return;
                } catch (Throwable th) {
                    completableEmitter.onError(th);
                    return;
                }
            case 16:
                EmojiRepository emojiRepository = (EmojiRepository) this.first;
                Emoji emoji = (Emoji) this.second;

                List categories = EmojiRepository.CATEGORIES;
                Intrinsics.checkParameterNotNull(emojiRepository, "this$0");
                RecentEmojiStore recentEmojiDao = emojiRepository.recentStore;
                Intrinsics.checkParameterNotNull(emoji, "$emoji");
                Intrinsics.checkParameterNotNull(completableEmitter, "it");
                try {
                    // Passes the label as both of the first two RecentEmoji arguments, stamped
                    // with the current time in milliseconds.
                    String str2 = emoji.label;
                    long currentTimeMillis = System.currentTimeMillis();
                    RecentEmoji recentEmoji = new RecentEmoji(str2, str2, currentTimeMillis);
                    RoomDatabase roomDatabaseBase = recentEmojiDao.database;
                    // Room throws here on the main thread unless the database allows main-thread
                    // queries, so this Completable must be subscribed off the main thread.
                    roomDatabaseBase.assertNotMainThread();
                    roomDatabaseBase.beginTransaction();
                    try {
                        recentEmojiDao.insertAdapter.insert(recentEmoji);
                        roomDatabaseBase.setTransactionSuccessful();
                    } finally {
                        roomDatabaseBase.endTransaction();
                    }
                    // Run the shared cleanup statement once more than 100 entries are stored
                    if (recentEmojiDao.count() > 100) {
                        // The count is read after the insert commits, so the insert that makes 101
                        // rows triggers the trim, while one that leaves 100 does not.
                        RoomDatabase roomDatabaseBase2 = recentEmojiDao.database;
                        roomDatabaseBase2.assertNotMainThread();
                        SharedSQLiteStatement sharedStatement = recentEmojiDao.trimStatement;
                        // The statement is acquired once and released in the outer finally, so it
                        // goes back to the shared statement even if the transaction throws.
                        SupportSQLiteStatement statement = sharedStatement.acquire();
                        try {
                            roomDatabaseBase2.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                roomDatabaseBase2.setTransactionSuccessful();
                            } finally {
                                roomDatabaseBase2.endTransaction();
                            }
                        } finally {
                            sharedStatement.release(statement);
                        }
                    }
                    completableEmitter.onComplete();
                    return;
                } catch (Throwable th3) {
                    completableEmitter.onError(th3);
                    return;
                }
            default:
                // Every kind other than 14, 15 and 16 lands here, so first must be an
                // EmojiPickerDeps and second the emoji string.
                final EmojiPickerDeps emojiPickerDeps = (EmojiPickerDeps) this.first;
                final String emojiText = (String) this.second;

                Intrinsics.checkParameterNotNull(emojiPickerDeps, "this$0");
                KeyboardAnalytics keyboardAnalytics = emojiPickerDeps.keyboardAnalytics;
                Intrinsics.checkParameterNotNull(emojiText, "$emoji");
                Intrinsics.checkParameterNotNull(completableEmitter, "it");
                // Both counters are recorded before the insert, so they stay counted even when
                // inserting the emoji throws.
                try {
                    keyboardAnalytics.incrementCounter("emoji_count");
                    keyboardAnalytics.incrementCounter("word_count");
                    ((EditorImpl) emojiPickerDeps.editor).insertText(emojiText);
                    completableEmitter.onComplete();
                    return;
                } catch (Throwable th4) {
                    completableEmitter.onError(th4);
                    return;
                }
        }
    }


    /**
     * Delivers an event to the listener passed in obj; kind 3 hands the controller's player and
     * the stored PlayerEvents to onEvents.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 3:
                PlayerController playerController = (PlayerController) this.first;
                PlayerEvents playerEvents = (PlayerEvents) this.second;

                ((PlayerListener) obj).onEvents(playerController.player, playerEvents);
                return;
            case 4:
                com.google.android.gms.internal.ads.a_2.x(obj);
                throw null;
            case 6:
                com.google.android.gms.internal.ads.a_2.x(obj);
                throw null;
            case 7:
                com.google.android.gms.internal.ads.a_2.x(obj);
                throw null;
            case 8:
                com.google.android.gms.internal.ads.a_2.x(obj);
                throw null;
            case 9:
                com.google.android.gms.internal.ads.a_2.x(obj);
                throw null;
            case 10:
                com.google.android.gms.internal.ads.a_2.x(obj);
                throw null;
            default:
                com.google.android.gms.internal.ads.a_2.x(obj);
                throw null;
        }
    }
}

/*
 * Keeps read-only SQLite copies of bundled asset databases in the app's files directory and opens
 * them on demand. ensureDatabase lists the asset folder once and compares a digest of the local
 * copy with a digest of the asset. It replaces the copy when the two differ, then opens it and
 * keeps the handle in databases. Digests are cached in hashByPath by file path, so a file is read
 * at most once while its entry stays, and hashStream computes them with one shared MessageDigest.
 */
package app.emojipicker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.core.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Set;

public final class EmojiDatabaseCache implements EmojiDatabaseProvider {
    /**
     * Listing of the asset folder, filled on the first ensureDatabase call and reused afterwards,
     * so the assets are listed only once per instance.
     */
    public Set assetNames;
    public final Context context;
    /**
     * Digest strings, keyed both by a local file's absolute path and by an asset path such as
     * "mocha_vibes_emoji_search/en.db".
     */
    public final LinkedHashMap hashByPath = new LinkedHashMap();
    /**
     * Open databases, keyed by the bare name passed to ensureDatabase, without the ".db" suffix.
     */
    public final LinkedHashMap databases = new LinkedHashMap();
    public final nl.n_2 digestProvider = new nl.n_2(LazyValueFactory.MD5_DIGEST);

    public EmojiDatabaseCache(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no asset named name plus ".db" is bundled. Opens the local copy if it
     * matches the asset, otherwise copies the asset first.
     * One call at a time: each search prepares its languages on a worker thread, and the hashes
     * share one digest.
     */
    public final synchronized void ensureDatabase(String name) {
        try {
            String dbFileName = name.concat(".db");
            Set names = this.assetNames;
            if (names == null) {
                String[] list = this.context.getAssets().list("mocha_vibes_emoji_search");
                if (list != null) {
                    names = ol.p_2.y1(list);
                } else {
                    names = ol.x_2.b;
                }
                this.assetNames = names;
            }
            if (!names.contains(dbFileName)) {
                return;
            }
            File dir = new File(this.context.getFilesDir(), "mocha_vibes_emoji_search");
            // The local copy is named without ".db": for name "en" the asset is en.db, but the
            // copy is the file "en" in the files directory's folder of the same name.
            File dbFile = new File(dir, name);
            boolean exists = dbFile.exists();
            String localHash;
            if (exists) {
                String absolutePath = dbFile.getAbsolutePath();
                gg.h_2.h(absolutePath, "getAbsolutePath(...)");
                Object cachedLocal = this.hashByPath.get(absolutePath);
                if (cachedLocal == null) {
                    cachedLocal = hashStream(new FileInputStream(dbFile));
                    this.hashByPath.put(absolutePath, cachedLocal);
                }
                localHash = (String) cachedLocal;
            } else {
                localHash = "";
            }
            String assetPath = "mocha_vibes_emoji_search/" + dbFileName;
            Object cachedAsset = this.hashByPath.get(assetPath);
            if (cachedAsset == null) {
                InputStream assetStream = this.context.getAssets().open(assetPath);
                gg.h_2.h(assetStream, "open(...)");
                cachedAsset = hashStream(assetStream);
                this.hashByPath.put(assetPath, cachedAsset);
            }
            String assetHash = (String) cachedAsset;
            // A local copy that differs from the bundled asset is replaced
            if (exists && !gg.h_2.b(localHash, assetHash)) {
                dbFile.delete();
                // The copy made below is hashed afresh on the next call.
                this.hashByPath.remove(dbFile.getAbsolutePath());
            }
            if (dbFile.exists()) {
                if (!this.databases.containsKey(name)) {
                    try {
                        // Flag 1 opens the file read-only; a handle already in databases is
                        // reused, so each name is opened once.
                        SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, 1);
                        gg.h_2.h(openDatabase, "openDatabase(...)");
                        this.databases.put(name, openDatabase);
                    } catch (Throwable th) {
                        app.core.Logger.logThrowable(th);
                        // A copy that cannot be opened is deleted, and the call repeats; the
                        // repeat finds no file and takes the copy path, which throws on failure
                        // rather than retrying. If the delete fails, the error is rethrown at
                        // once.
                        if (!dbFile.delete()) {
                            throw th;
                        }
                        ensureDatabase(name);
                    }
                }
                return;
            }
            if (!dir.exists()) {
                dir.mkdir();
            }
            dbFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(dbFile);
            Throwable outputCause = null;
            try {
                try {
                    InputStream open = this.context.getAssets().open(assetPath);
                    Throwable inputCause = null;
                    try {
                        gg.h_2.f(open);
                        // The whole asset is read into memory, in a buffer that starts at 8192
                        // bytes or at the stream's available() estimate if that is larger, and
                        // then written to the file in one write.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, open.available()));
                        com.bumptech.glide.d_2.P(open, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        gg.h_2.h(byteArray, "toByteArray(...)");
                        fileOutputStream.write(byteArray);
                    } catch (Throwable th) {
                        inputCause = th;
                        throw th;
                    } finally {
                        com.bumptech.glide.d_2.D(open, inputCause);
                    }
                    SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, 1);
                    gg.h_2.h(openDatabase, "openDatabase(...)");
                    this.databases.put(name, openDatabase);
                } catch (Throwable th) {
                    // Any failure while copying or opening deletes the partial file, so a later
                    // call finds no copy and starts the copy over instead of hashing a broken one.
                    dbFile.delete();
                    throw th;
                }
            } catch (Throwable th) {
                outputCause = th;
                throw th;
            } finally {
                com.bumptech.glide.d_2.D(fileOutputStream, outputCause);
            }
        } catch (Throwable undeclared) {
            // Callers get the original exception, such as an IOException from the assets,
            // unwrapped, even though the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the stream to its end in 8192-byte chunks, feeds each chunk to the shared digest, and
     * returns the digest formatted by ByteFormatter through ol.p_2.o1.
     */
    public final String hashStream(InputStream stream) throws IOException {
        Throwable cause = null;
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                ((MessageDigest) this.digestProvider.getValue()).update(buffer, 0, read);
            }
            // digest() completes the hash and resets the MessageDigest, so the next call starts
            // from an empty state.
            byte[] digest = ((MessageDigest) this.digestProvider.getValue()).digest();
            gg.h_2.h(digest, "digest(...)");
            return ol.p_2.o1(digest, ByteFormatter.INSTANCE);
        } catch (Throwable th) {
            cause = th;
            throw th;
        } finally {
            com.bumptech.glide.d_2.D(stream, cause);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

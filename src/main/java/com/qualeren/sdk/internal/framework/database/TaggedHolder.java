/*
 * A multi-role holder: kind and the two untyped slots, primary and secondary, are set by the
 * constructors, and each method casts the slots to the types it expects. A method therefore works
 * only on an instance built for that role. Roles shown include a bitmap store keyed by width,
 * height and config, and an orientation reader that resets its stream. Others are a lock-guarded
 * map of work tokens, an installation record persisted as JSON, a class-keyed registry, a
 * class-descriptor resolver and a DAO over Database.
 */
package com.qualeren.sdk.internal.framework.database;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import n.g4_2;

import org.json.JSONException;
import org.json.JSONObject;

import q8.w2_2;

public final class TaggedHolder implements b3.f_2, e6.h_2, h6.k_2, SuccessContinuation, VibeRecentQueries {
    /**
     * Only toString reads kind; the other methods depend on what the slots hold.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    /** As a DAO (the Database constructor): its database and its insert adapter. */
    public Object database;
    public Object insertAdapter;

    /**
     * Argument order here is secondary before primary, the reverse of the (primary, secondary,
     * kind) constructor.
     */
    public TaggedHolder(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Valid only when primary holds the database, as after the Database constructor.
     */
    public final androidx.room.RoomDatabase getDb() { return (androidx.room.RoomDatabase) primary; }

    /**
     * Both c and f route through here, so a key built from a size triple matches the key built
     * from a bitmap of that size.
     */
    public static String sizeKey(int width, int height, Bitmap.Config config) {
        return w2_2.v("[", width, "x", height, "], ").append(config).toString();
    }

    /**
     * Takes a spare key from the pool's queue, or asks the pool for one when the queue is empty.
     * It fills the key in place with the bitmap's width, height and config and hands key and
     * bitmap to secondary.
     */
    @Override
    public final void a(Bitmap bitmap) {
        h6.c_2 keyPool = (h6.c_2) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        h6.b_2 bitmapKey = (h6.b_2) ((Queue) keyPool.b).poll();
        if (bitmapKey == null) {
            bitmapKey = (h6.b_2) keyPool.d();
        }
        bitmapKey.b = width;
        bitmapKey.c = height;
        bitmapKey.d = config;
        ((o5.c_2) this.secondary).p(bitmapKey, bitmap);
    }

    @Override
    public final Bitmap b(int width, int height, Bitmap.Config config) {
        h6.c_2 keyPool = (h6.c_2) this.primary;
        h6.b_2 bitmapKey = (h6.b_2) ((Queue) keyPool.b).poll();
        if (bitmapKey == null) {
            bitmapKey = (h6.b_2) keyPool.d();
        }
        bitmapKey.b = width;
        bitmapKey.c = height;
        bitmapKey.d = config;
        return (Bitmap) ((o5.c_2) this.secondary).f(bitmapKey);
    }

    @Override
    public final String c(int width, int height, Bitmap.Config config) {
        return sizeKey(width, height, config);
    }

    @Override
    public final int d(Bitmap bitmap) {
        return x6.n_2.c(bitmap);
    }

    /**
     * Reads the orientation from the stream in primary with the array pool in secondary. The reset
     * in finally returns the stream to its mark even when parsing fails, so a later reader starts
     * from the same point.
     */
    @Override
    public final int e(e6.f_2 imageParser) throws IOException {
        try {
            InputStream inputStream = (InputStream) this.primary;
            return imageParser.getOrientation(inputStream, (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.secondary);
        } finally {
            ((InputStream) this.primary).reset();
        }
    }

    @Override
    public final String f(Bitmap bitmap) {
        return sizeKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Locks on the object in primary, the same lock removeEntry, removeByWorkSpecId and
     * getOrCreate use, so reads and writes of the map in secondary do not interleave.
     */
    public final boolean hasEntry(androidx.work.impl.model.WorkGenerationalId workSpecKey) {
        boolean containsKey;
        synchronized (this.primary) {
            containsKey = ((Map) this.secondary).containsKey(workSpecKey);
        }
        return containsKey;
    }

    public final synchronized ArrayList listByClass(Class cls) {
        return ((k6.d0_2) this.primary).d(cls);
    }

    /**
     * Tests primary both outside and inside the lock, so only the first caller builds the File and
     * later calls skip locking. The name embeds secondary's d() value.
     */
    public final File getInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    yc.g_2 firebaseApp = (yc.g_2) this.secondary;
                    firebaseApp.a();
                    this.primary = new File(firebaseApp.a.getFilesDir(), "PersistedInstallation." + ((yc.g_2) this.secondary).d() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Copies primary into an unmodifiable map on the first call and caches it in secondary. Later
     * changes to primary are not seen until secondary is reset to null.
     */
    public final synchronized Map getSnapshot() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((Map) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * Writes the JSON to a temp file in the same files directory, then renames it onto the
     * installation file, so the target is replaced in one step rather than written in place.
     */
    public final void saveInstallation(ce.a_2 entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.a);
            // Status is stored as the enum ordinal and read back with values()[status], so
            // reordering that enum would change what saved records mean.
            json.put("Status", entry.b.ordinal());
            json.put("AuthToken", entry.c);
            json.put("RefreshToken", entry.d);
            json.put("TokenCreationEpochInSecs", entry.f);
            json.put("ExpiresInSecs", entry.e);
            json.put("FisError", entry.g);
            yc.g_2 firebaseApp = (yc.g_2) this.secondary;
            firebaseApp.a();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", firebaseApp.a.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                fileOutputStream.write(json.toString().getBytes("UTF-8"));
            }
            if (!tempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    public final void register(Class cls, Class cls2, Class cls3, List list) {
        synchronized (((u.f_2) this.secondary)) {
            ((u.f_2) this.secondary).put(new x6.l_2(cls, cls2, cls3), list);
        }
    }

    /**
     * Reads the file in 16384-byte chunks until read returns a negative count. A missing or
     * unparsable file yields an empty JSONObject, so each field takes its default: null strings, 0
     * numbers and status 0.
     */
    public final ce.a_2 readInstallation() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 16384);
                if (read < 0) {
                    json = new JSONObject(output.toString());
                    break;
                }
                output.write(buffer, 0, read);
            }
        } catch (IOException | JSONException unused) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int unused = ce.a_2.h;
        g4_2 builder = new g4_2();
        builder.f = 0L;
        // ATTEMPT_MIGRATION is set first and then overwritten by the stored status; an empty
        // record picks values()[0].
        builder.k(ce.c_2.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = fid;
        // A stored Status outside the enum's range throws ArrayIndexOutOfBoundsException here.
        builder.k(ce.c_2.values()[status]);
        builder.c = authToken;
        builder.d = refreshToken;
        builder.f = tokenCreationEpochInSecs;
        builder.e = expiresInSecs;
        builder.g = fisError;
        return builder.g();
    }

    public final androidx.work.impl.StartStopToken removeEntry(androidx.work.impl.model.WorkGenerationalId workSpecKey) {
        gg.h_2.i(workSpecKey, "id");
        androidx.work.impl.StartStopToken removed;
        synchronized (this.primary) {
            removed = (androidx.work.impl.StartStopToken) ((Map) this.secondary).remove(workSpecKey);
        }
        return removed;
    }

    @Override
    public final void onCancel() {
        ((android.os.CancellationSignal) this.primary).cancel();
    }

    /**
     * Copies matching entries into a LinkedHashMap first and removes them in a second loop,
     * because removing from map while iterating its entrySet would throw
     * ConcurrentModificationException. The removed values are returned from that copy.
     */
    public final List removeByWorkSpecId(String workSpecId) {
        gg.h_2.i(workSpecId, "workSpecId");
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                if (gg.h_2.b(((androidx.work.impl.model.WorkGenerationalId) next.getKey()).getWorkSpecId(), workSpecId)) {
                    linkedHashMap.put(next.getKey(), next.getValue());
                }
            }
            for (androidx.work.impl.model.WorkGenerationalId key : (Set<androidx.work.impl.model.WorkGenerationalId>) linkedHashMap.keySet()) {
                ((Map) this.secondary).remove(key);
            }
            return ol.t_2.y2((Iterable) linkedHashMap.values());
        }
    }

    /**
     * Walks up the declaring-class chain by recursion. A top-level class is found through the
     * package provider in primary. Each nested class is then looked up by simple name in its outer
     * descriptor's static scope, and a null at any level returns null.
     */
    public final qm.f_2 resolveClassDescriptor(fn.g_2 javaClass) {
        wm.q_2 classType = (wm.q_2) javaClass;
        on.c_2 fqName = classType.d();
        Class cls = classType.a;
        Class declaringClass = cls.getDeclaringClass();
        wm.q_2 outerType = null;
        if (declaringClass != null) {
            outerType = new wm.q_2(declaringClass);
        }
        if (outerType != null) {
            // Nested class: look it up in the static scope of its outer class
            qm.f_2 outerDescriptor = resolveClassDescriptor(outerType);
            yn.p_2 staticScope = outerDescriptor != null ? outerDescriptor.t0() : null;
            qm.h_2 contributedClassifier = staticScope != null ? staticScope.g(on.f_2.g(cls.getSimpleName()), xm.d_2.FROM_JAVA_LOADER) : null;
            if (contributedClassifier instanceof qm.f_2) {
                return (qm.f_2) contributedClassifier;
            }
            return null;
        }
        bn.e_2 packageProvider = (bn.e_2) this.primary;
        on.c_2 parent = fqName.e();
        gg.h_2.h(parent, "fqName.parent()");
        cn.q_2 packageFragment = (cn.q_2) ol.t_2.Z1(packageProvider.c(parent));
        if (packageFragment != null) {
            cn.v_2 scope = packageFragment.k.d;
            return scope.v(on.f_2.g(cls.getSimpleName()), javaClass);
        }
        return null;
    }

    /**
     * Creates and stores a token the first time an id is requested, so every later call under the
     * lock returns that same token until removeEntry or removeByWorkSpecId drops it.
     */
    public final androidx.work.impl.StartStopToken getOrCreate(androidx.work.impl.model.WorkGenerationalId workSpecKey) {
        androidx.work.impl.StartStopToken workEntry;
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            Object obj = map.get(workSpecKey);
            if (obj == null) {
                obj = new androidx.work.impl.StartStopToken(workSpecKey);
                map.put(workSpecKey, obj);
            }
            workEntry = (androidx.work.impl.StartStopToken) obj;
        }
        return workEntry;
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((o5.c_2) this.secondary).q();
    }

    /**
     * A null result completes at once; otherwise the three calls on the nested object run first.
     * Both paths return a task already completed with null.
     */
    @Override
    public final Task then(Object result) {
        Task task;
        if (((pd.a_2) result) == null) {
            task = Tasks.forResult(null);
        } else {
            jd.o_2.b((jd.o_2) ((o5.c_2) ((o5.f_2) this.secondary).d).d);
            ((jd.o_2) ((o5.c_2) ((o5.f_2) this.secondary).d).d).m.j(null, (Executor) this.primary);
            ((jd.o_2) ((o5.c_2) ((o5.f_2) this.secondary).d).d).q.trySetResult(null);
            task = Tasks.forResult(null);
        }
        return task;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return "AttributeStrategy:\n  " + ((o5.c_2) this.secondary);
            default:
                return super.toString();
        }
    }

    /**
     * The int argument only selects this overload; kind ends as 20, as in the single-argument
     * constructor.
     */
    public TaggedHolder(dh.m_2 source, int unused) {
        this(source);
        this.kind = 20;
    }

    public TaggedHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Delegates to the (kind, secondary, primary) constructor, so secondary holds the preferences
     * name and primary the context; the context check runs after that call.
     */
    public TaggedHolder(Context context) {
        this(0, "mocha_ml_preferences", context);
        this.kind = 21;
        gg.h_2.i(context, "context");
    }

    /**
     * Kind 23 keeps packageProvider in primary, which resolveClassDescriptor reads, and zm.j_2.D0
     * in secondary.
     */
    public TaggedHolder(bn.e_2 packageProvider) {
        this(packageProvider, zm.j_2.D0, 23);
    }

    /**
     * Wraps the pool in a k6.d0_2, then reuses the registry constructor, which also sets kind 7.
     */
    public TaggedHolder(androidx.core.util.Pools.Pool registryOwner) {
        this(new k6.d0_2(registryOwner));
        this.kind = 7;
    }

    public TaggedHolder(k6.d0_2 componentRegistry) {
        this(0, new androidx.lifecycle.q0_2(3), componentRegistry);
        this.kind = 7;
    }

    /**
     * The insert adapter receives this holder and the database and is kept in both secondary and
     * insertAdapter.
     */
    public TaggedHolder(Database database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new o5.b_2(this, database, 20);
        this.database = database;
        this.insertAdapter = this.secondary;
    }

    /**
     * kind decides what is allocated. Kind 4 gets the lock and map used by the work-token methods,
     * and 6 the key pool and store used by the bitmap methods. Kinds 9, 14 and 16 leave both slots
     * null, and any kind not listed gets a list and a 64-float array.
     */
    public TaggedHolder(int kind, Object ignored) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                return;
            case 6:
                this.primary = new h6.c_2(0);
                this.secondary = new o5.c_2(7);
                return;
            case 8:
                this.primary = new AtomicReference();
                this.secondary = new u.f_2(0);
                return;
            case 9:
                return;
            case 10:
                this.secondary = new HashMap();
                return;
            case 12:
                this.primary = new ByteArrayOutputStream(512);
                this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                return;
            case 13:
                this.primary = new HashMap();
                return;
            case 14:
                return;
            case 16:
                return;
            default:
                this.primary = new ArrayList();
                this.secondary = new float[64];
                return;
        }
    }

    /**
     * Both slots start null; secondary then holds the app, and getInstallationFile fills primary
     * lazily.
     */
    public TaggedHolder(yc.g_2 firebaseApp) {
        this(0, (Object) null, (Object) null);
        this.kind = 17;
        this.secondary = firebaseApp;
    }

    public TaggedHolder(dh.m_2 source) {
        this.kind = 20;
        this.primary = source;
    }
}

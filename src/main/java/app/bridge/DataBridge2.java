/*
 * Runs a grab-bag of unrelated operations on two untyped slots, owner and delegate. Each method
 * casts those slots to the type it needs, so an instance only works with the methods that match
 * what its constructor stored; a wrong pairing fails with ClassCastException. The File
 * constructor, for any variant but 23, stores a primary file and its ".bak" sibling, which
 * filesExist, openFileInputStream and openJournal rotate between. The int constructor, for values
 * other than 10 and 17, stores the HashMap and FixtureHost pool that releaseLock works on.
 */
package app.bridge;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import app.async.ClearTask;
import kotlin.jvm.internal.Intrinsics;

import com.qualeren.sdk.internal.framework.database.SerialTaskQueue;
import com.qualeren.sdk.internal.framework.database.SuggestionRepository;
import com.qualeren.sdk.ml.MochaMlSdkException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jk.g0_2;

import ld.z0_2;

import o4.i0_2;
import o4.l0_2;

import pb.b0_2;
import pb.c0_2;

public final class DataBridge2 implements e4.m_2, n6.p_2, ca.e_2, oe.n_2 {

    /**
     * First slot. Its type depends on the constructor, and each method gets it back with a cast.
     */
    public Object owner;
    /**
     * Second slot, cast per method like owner. Methods that read the same slot see the same object
     * and its state.
     */
    public Object delegate;

   /**
    * Stores the same pair as the two-Object constructor, with owner limited to a Comparable such
    * as a String.
    */
   public DataBridge2(Comparable s, Object o){
       delegate = o;
       owner = s;
   }

  // Scans the buffered stream for the pack header nearest to the target timestamp.
  @Override
  public final ca.d_2 a(ca.m_2 input, long targetTimestamp) throws IOException {
    // Reads at most 20000 bytes, or fewer when input.h() is closer to inputPosition. Every
    // position returned later adds inputPosition, so results are absolute stream offsets.
    long inputPosition = input.getPosition();
    int limit = (int) Math.min(20000L, input.h() - inputPosition);
    ((pb.u_2) delegate).w(limit);
    input.b(0, ((pb.u_2) delegate).a, limit);
    pb.u_2 packet = (pb.u_2) delegate;
    // The -1 offsets and the sentinel -9223372036854775807 in searchTime mean no timestamp has
    // been recorded yet.
    int endOfLastPacketPosition = -1;
    int packetStartOffset = -1;
    long searchTime = -9223372036854775807L;
    // Scanning continues while packet.a() is at least 4. Any offset whose code is not 442 is
    // handed to A(1), and the loop retries.
    while (packet.a() >= 4) {
      byte[] data = packet.a;
      if (ea.a_2.d(packet.b, data) != 442) {
        packet.A(1);
        continue;
      }
      packet.A(4);
      long scr = la.w_2.c(packet);
      if (scr != -9223372036854775807L) {
        long timeUs = ((b0_2) this.owner).b(scr);
        // Example with target 500000: if the first time seen is 600000, the result is type -1
        // carrying 600000. If 300000 had been recorded earlier, the result is type 0 at the offset
        // saved for that earlier pack.
        if (timeUs > targetTimestamp) {
          return searchTime == -9223372036854775807L
              ? new ca.d_2(-1, timeUs, inputPosition)
              : new ca.d_2(0, -9223372036854775807L, inputPosition + packetStartOffset);
        }
        // A time within 100000 of the target is close enough. With target 500000, a time of 450000
        // gives 550000 > 500000, so type 0 is returned at the current offset.
        if (100000L + timeUs > targetTimestamp) {
          return new ca.d_2(0, -9223372036854775807L, inputPosition + packet.b);
        }
        // Only times at least 100000 before the target get here. The latest one is kept as the
        // fallback for a later overshoot.
        packetStartOffset = packet.b;
        searchTime = timeUs;
      }

      // limitPosition is captured first, so every branch that finds too little data passes this
      // same saved value to z.
      int limitPosition = packet.c;
      // Skips the rest of the pack header, the system header and any PES packets after it.
      skipPackHeader:
      {
        if (packet.a() < 10) {
          packet.z(limitPosition);
        } else {
          packet.A(9);
          // Masking with 7 keeps the low three bits, so the stuffing length is 0 to 7.
          int stuffingLength = packet.p() & 7;
          if (packet.a() < stuffingLength) {
            packet.z(limitPosition);
          } else {
            packet.A(stuffingLength);
            if (packet.a() >= 4) {
              byte[] headerData = packet.a;
              // For a 443 code, the value read by u() is a length to skip. When packet.a() is
              // smaller than that length, the saved limit goes to z and the labelled block is left
              // with break.
              if (ea.a_2.d(packet.b, headerData) == 443) {
                packet.A(4);
                int packetLength = packet.u();
                if (packet.a() < packetLength) {
                  packet.z(limitPosition);
                  break skipPackHeader;
                }

                packet.A(packetLength);
              }

              // Skips following packets until the code is 442, 441, or a value whose upper 24 bits
              // are not 1. Each length skip is clamped with Math.min to packet.c, so a large
              // length cannot move past it.
              while (packet.a() >= 4) {
                byte[] nextData = packet.a;
                int packetStartCode = ea.a_2.d(packet.b, nextData);
                if (packetStartCode == 442 || packetStartCode == 441 || packetStartCode >>> 8 != 1) {
                  break;
                }

                packet.A(4);
                if (packet.a() < 2) {
                  packet.z(limitPosition);
                  break;
                }

                int pesLength = packet.u();
                packet.z(Math.min(packet.c, packet.b + pesLength));
              }
            } else {
              packet.z(limitPosition);
            }
          }
        }
      }

      // Updated after every examined pack, so a -2 result points at the offset reached after the
      // last pack that was skipped.
      endOfLastPacketPosition = packet.b;
    }

    // If no time ever exceeded the target, the last recorded time is returned with type -2. If no
    // time was read at all, the shared ca.d_2.d is returned.
    return searchTime != -9223372036854775807L
        ? new ca.d_2(-2, searchTime, inputPosition + endOfLastPacketPosition)
        : ca.d_2.d;
  }

  /**
   * Setting the initial expanded count to Integer.MAX_VALUE leaves no child collapsed before the
   * adapter in delegate is told the hierarchy changed. Returns true in every case.
   */
  @Override
  public final boolean b(Preference preference) {
      ((PreferenceGroup) owner).setInitialExpandedChildrenCount(Integer.MAX_VALUE);
    ((androidx.preference.PreferenceGroupAdapter) delegate).onPreferenceHierarchyChange(preference);
    ((PreferenceGroup) owner).getClass();
    return true;
  }

  /**
   * Passes the array c0_2.f and its length to x on the delegate buffer. packet.getClass() makes a
   * null delegate fail with NullPointerException before that call.
   */
  @Override
  public final void c() {
    pb.u_2 packet = (pb.u_2) delegate;
    byte[] padding = c0_2.f;
    packet.getClass();
    packet.x(padding.length, padding);
  }


    /**
     * Queues a ClearTask bound to this instance on the SerialTaskQueue held in delegate.
     */
    public final void registerListener() {
       ((SerialTaskQueue) delegate).execute(new ClearTask(this));
    }

  /**
   * Calls fixMarkLimit on the Glide buffered stream in owner; any other owner type fails the cast.
   */
  @Override
  public final void d() {
    ((com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) this.owner).fixMarkLimit();
  }
  /**
   * If the pass-through stream in delegate recorded an IOException, a non-null bitmap is first put
   * back into the pool, then the exception is rethrown. The catch receives that same exception and
   * rethrows it unchanged through sneakyThrow, which lets a checked exception leave a method with
   * no throws clause. With nothing recorded, the method just returns.
   */
  @Override
  public final void e(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
    try {
      IOException error = ((com.bumptech.glide.util.ExceptionPassthroughInputStream) delegate).getException();
      if (error != null) {
        if (bitmap != null) {
          bitmapPool.put(bitmap);
        }
        throw error;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  /**
   * Builds a list of missing names, each with a leading space. With both slots null the message is
   * "Missing required properties: rolloutId variantId"; with only delegate null it ends in "
   * variantId". With both set, a z0_2 is built from owner and delegate.
   */
  public final z0_2 buildRolloutAssignment() {
    String str;
    if ((String) this.owner == null) {
      str = " rolloutId";
    } else {
      str = "";
    }

    if ((String) this.delegate == null) {
      str = str.concat(" variantId");
    }

    if (!str.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(str));
    }
    return new z0_2((String) this.owner, (String) this.delegate);
  }
  /**
   * True when either the primary file in owner or the backup in delegate exists.
   */
  public final boolean filesExist() {
    return ((File) this.owner).exists() || ((File) this.delegate).exists();
  }
  /**
   * Returns null both when no row has this key and when the row's long_value is NULL; only the
   * first row is read. The finally closes the cursor and releases the statement even if reading
   * throws.
   */
  public final Long getLongValue(String key) {
    l0_2 statement = l0_2.f(1, "SELECT long_value FROM Preference where `key`=?");
    statement.bindString(1, key);
    ((i0_2) this.owner).b();
    Cursor cursor = com.bumptech.glide.c_2.w0((i0_2) this.owner, statement, false);
    Long value = null;
    try {
      if (cursor.moveToFirst()
          && !cursor.isNull(0)) {
        value = cursor.getLong(0);
      }

      return value;
    } finally {
      cursor.close();
      statement.release();
    }
  }

    /**
     * The insert through m on delegate sits between c and l on owner. r is reached only if m
     * returns normally, while l runs in finally either way.
     */
    public final void insertPreference(PreferenceEntry preference) {
    ((i0_2) this.owner).b();
    ((i0_2) this.owner).c();

    try {
      ((o4.n_2) this.delegate).m(preference);
      ((i0_2) this.owner).r();
    } finally {
      ((i0_2) this.owner).l();
    }
  }
    /**
     * bundle must be non-null. Events with no "name" string are ignored, and a missing "params"
     * bundle is replaced by an empty one. Params whose "_o" is "clx" go to the hd.b_2 in owner,
     * all others to the one in delegate; a null target drops the event.
     */
    public final void handleAnalyticsEvent(int i, Bundle bundle) {
        String.format(
                Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle);
        Log.isLoggable("FirebaseCrashlytics", 2);
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }

            hd.b_2 deferredProxyProvider;
            if ("clx".equals(params.getString("_o"))) {
                deferredProxyProvider = (hd.b_2) this.owner;
            } else {
                deferredProxyProvider = (hd.b_2) this.delegate;
            }

            if (deferredProxyProvider != null) {
                deferredProxyProvider.c(params, name);
            }
        }
    }


    /**
     * If the backup in delegate exists, the primary is deleted and the backup renamed onto it
     * before opening, so a leftover backup takes precedence. With neither file present,
     * FileNotFoundException is thrown.
     */
    public final FileInputStream openFileInputStream() throws FileNotFoundException {
        if (((File) this.delegate).exists()) {
            ((File) this.owner).delete();
            ((File) this.delegate).renameTo((File) this.owner);
        }

        return new FileInputStream((File) this.owner);
    }

    /**
     * Decrements the count for safeKey while holding this instance's monitor. A missing key fails
     * checkNotNull, and a count below 1 throws. Example: a count of 2 becomes 1 and the entry
     * stays. A count of 1 becomes 0, and the entry is removed, compared with equals, and offered
     * back to the FixtureHost in delegate.
     */
    public final void releaseLock(String safeKey) {
        i6.b_2 existingLock;
        synchronized (this) {
            Object found = ((Map) this.owner).get(safeKey);
            Intrinsics.checkNotNull(found);
            existingLock = (i6.b_2) found;
            int interestedThreads = existingLock.b;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + existingLock.b);
            }

            interestedThreads--;
            existingLock.b = interestedThreads;
            if (interestedThreads == 0) {

                i6.b_2 removed = (i6.b_2) ((Map) this.owner).remove(safeKey);
                if (!removed.equals(existingLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + existingLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }

                ((FixtureHost) this.delegate).offer(removed);
            }
        }

        // a.unlock() runs after the synchronized block ends, so the instance monitor is not held
        // during it.
        existingLock.a.unlock();
    }
    // Keeps the previous file as a backup before opening a new output stream.
    public final pb.a_2 openJournal() throws IOException {
        // If the primary exists, it is renamed to the backup when no backup exists yet. When a
        // backup already exists, the primary is deleted and that backup kept.
        if (((File) this.owner).exists()) {
            if (!((File) this.delegate).exists()) {
                if (!((File) this.owner).renameTo((File) this.delegate)) {
                    String ownerPath = String.valueOf((File) this.owner);
                    String backupPath = String.valueOf((File) this.delegate);
                    new StringBuilder((37 + ownerPath.length()) + backupPath.length());
                }
            } else {
                ((File) this.owner).delete();
            }
        }

        pb.a_2 stream;
        // Opening is tried once. On FileNotFoundException the parent directories are created and
        // the open is retried once. mkdirs returns false for a directory that already exists, so
        // an existing parent leads straight to the IOException. The capacity 16 is the length of
        // "Couldn't create ".
        try {
            File path = (File) this.owner;
            stream = new pb.a_2(path);
        } catch (FileNotFoundException firstError) {
            File parent = ((File) this.owner).getParentFile();
            if (parent == null || !parent.mkdirs()) {
                String pathText = String.valueOf((File) this.owner);
                StringBuilder message = new StringBuilder(16 + pathText.length());
                message.append("Couldn't create ");
                message.append(pathText);
                throw new IOException(message.toString(), firstError);
            }
            try {
                File path = (File) this.owner;
                stream = new pb.a_2(path);
            } catch (FileNotFoundException secondError) {
                String pathText = String.valueOf((File) this.owner);
                StringBuilder message = new StringBuilder(16 + pathText.length());
                message.append("Couldn't create ");
                message.append(pathText);
                throw new IOException(message.toString(), secondError);
            }
        }
        return stream;
    }

    /**
     * Always throws me.q_2 built from owner as a String, so it never returns.
     */
    @Override
    public final Object u() {
     throw new me.q_2((String) this.owner);
    }

    public DataBridge2(Object owner, Object delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Arguments 10 and 17 leave both slots null. Any other value creates the HashMap and
     * FixtureHost(25) that releaseLock uses.
     */
    public DataBridge2(int arity) {
        if (arity != 10) {
            if (arity != 17) {
                owner = new HashMap<>();
                delegate = new FixtureHost(25);
                return;
            }
            return;
        }
    }

    /**
     * Any variant but 23 pairs the file with a sibling whose path adds ".bak", so cats.json is
     * paired with cats.json.bak.
     */
    public DataBridge2(File categoriesFile, int variant) {
        if (variant != 23) {
            this.owner = categoriesFile;
            this.delegate = new File(String.valueOf(categoriesFile.getPath()).concat(".bak"));
            return;
        }
        // For variant 23, owner is set only when com.bumptech.glide.c_2.c is non-null; otherwise
        // it stays null.
        gg.h_2.i(categoriesFile, "categoriesFile");
        SuggestionRepository repository = com.bumptech.glide.c_2.c;
        if (repository != null) {
            this.owner = (g0_2) ((ml.a_2) repository.dependencyProvider).get();
        }
        try {
            this.delegate = com.bumptech.glide.d_2.K0(categoriesFile, new n8.c_2(this, 26));
        } catch (Throwable cause) {
            String message = "Failed to process: " + categoriesFile.getName();
            gg.h_2.i(message, "message");
            MochaMlSdkException exception = new MochaMlSdkException(message, cause);
            mq.b_2.a.getClass();
            mq.a_2.b();
            zl.k_2 trackError = com.bumptech.glide.c_2.b;
            if (trackError == null) {
                gg.h_2.O("trackError");
                throw null;
            }
            trackError.invoke(exception);
        }
    }

    public DataBridge2() {
    }

    /**
     * The generic cast is erased, so the original Throwable is thrown unchanged while Java treats
     * it as unchecked. The return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

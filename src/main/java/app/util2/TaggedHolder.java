/*
 * Wraps one Object in value, tagged by an int kind, and implements many unrelated interfaces by
 * casting value to whatever type each method expects, so a method works only when the constructor
 * stored a matching object and otherwise throws ClassCastException. The Bundle readers all go
 * through value(), which accepts either key prefix. enhanceType and enhanceTypeProjections call
 * each other down a Kotlin type tree, numbering nodes in visit order so the qualifier lookup is
 * asked once per index. The remaining methods read streams, peek ID3 tags, fan calls out to child
 * ViewsHandlers, encode JSON, snapshot view roots and build instances reflectively.
 */
package app.util2;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.datastore.preferences.protobuf.s1_2;

import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import accessibility.ViewCommand;

import analytics.AnalyticsEventLogger;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;

import audio.AudioErrorTask;
import audio.AudioRenderer;

import binding.HolderBinding;

import builtins.BuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper;

import app.util.Intrinsics;

import kotlin.collections.ArraysKt;
import app.collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;

import connector.DefaultEventConnector;
import connector.EventConnector;

import construction.InstanceFactory;

import crash.CrashController;
import crash.CrashTask;
import crash.TaskAwaiter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import encoders.JsonEncoderConfig;
import encoders.JsonEncoderContext;

import enhancement.EnhancementAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl;
import enhancement.NullabilityMappings;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

import enums.EnumOrdinals;

import events.EventDispatcher;

import extractor.PeekableInput;

import format.FormatSource;

import frames.FramePredicate;

import functions.QualifierLookup;

import graph.NeighborProvider;

import id3.Id3Decoder;

import java.util.Objects;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Queue;
import java.util.WeakHashMap;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

import com.google.gson.JsonIOException;

import media.MediaLog;
import media.ParsableBytes;

import metadata.MetadataBundle;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pipeline.PipelineNode;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import pool.PooledPair;

import projections.ProjectionResult;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl;

import reader.ByteReader;
import reader.EndOfStreamException;

import com.google.gson.internal.reflect.ReflectionHelper;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt;
import kotlin.reflect.KProperty;

import app.foreground.ListenerRegistry;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

import results.TypeResult;

import app.foreground.ViewRecord;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings;

import sink.AudioSinkListener;

import app.json.SnapshotCallback;
import app.json.ViewTreeSnapshotter;

import source.ViewsHandler;

import text.SqlBuilders;

import storage.CacheStore;

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import support.SettingsSource;

import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt;

import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.RawType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import uimode.UiModeHolder;

import util.HashUtil;

import androidx.core.view.ViewCompat;
import viewcompat.ViewCompatCache;

import viewstate.DeviceSwitchMap;
import viewstate.StateJson;


public final class TaggedHolder implements ByteReader, ViewsHandler, ViewCommand, AudioSinkListener, AnalyticsEventLogger, InstanceFactory, ViewTreeSnapshotter, NeighborProvider {
    /**
     * Tag set by each constructor. construct() branches on it, with 20 selecting the EnumSet path,
     * and the int constructor uses it to pick which container to create.
     */
    public int kind;
    /**
     * The single piece of state every method shares. Each method casts it to its own expected
     * type, so it must match the constructor that was used.
     */
    public Object value;

    /**
     * Stores only kind and leaves value null, since the second argument is never read. A holder
     * made this way needs value assigned before any casting method is called.
     */
    public TaggedHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Reads the bundle directly instead of going through value(), checking the short key and then
     * its long form. A missing key yields null from getString, and "1".equals(null) is false, so
     * an absent flag counts as not set.
     */
    public static boolean isEmergency(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static void trimKeyPrefix(String s) {
        if (s.startsWith("gcm.n.")) {
            s.substring(6);
        }
    }

    /**
     * Missing, empty and unparseable values all give null. For example, "42" gives 42, while "4x"
     * throws NumberFormatException inside the try and falls through to the null return.
     */
    public final Integer getInteger(String key) {
        String value = value(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                trimKeyPrefix(key);
            }
        }
        return null;
    }

    /**
     * Null covers both an absent or empty value and text that is not a JSON array, so callers
     * cannot tell the two apart.
     */
    public final JSONArray getJsonArray(String key) {
        String value = value(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            trimKeyPrefix(key);
            return null;
        }
    }

    /**
     * Expects exactly three entries: a colour string for Color.parseColor, then two integers. For
     * example, ["#FF0000", 100, 200] gives {-65536, 100, 200}, because parseColor returns the ARGB
     * int 0xFFFF0000. optInt yields 0 for a non-numeric entry rather than failing.
     */
    public final int[] getLightSettings() {
        int[] settings;
        JSONArray array = getJsonArray("gcm.n.light_settings");
        if (array == null) {
            return null;
        }
        try {
            // A wrong length is raised as a JSONException so that it shares the catch below and
            // returns null.
            if (array.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(array.optString(0));
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            // The array is only built after the colour has passed its check, so a bad colour never
            // produces a partial result.
            settings = new int[3];
            settings[0] = parseColor;
            settings[1] = array.optInt(1);
            settings[2] = array.optInt(2);
            return settings;
        } catch (JSONException | IllegalArgumentException e) {
            array.toString();
            if (e instanceof IllegalArgumentException) {
                array.toString();
                e.getMessage();
            }
            return null;
        }
    }

    /**
     * Looks up key + "_loc_args", so "gcm.n.title" reads "gcm.n.title_loc_args". Every entry
     * becomes a string through optString: ["a", 3] gives {"a", "3"}. The String[] is returned as
     * Object[] so it can be passed straight as format arguments to Resources.getString.
     */
    public final Object[] getLocalizationArgs(String key) {
        JSONArray array = getJsonArray(key.concat("_loc_args"));
        if (array == null) {
            return null;
        }
        int length = array.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = array.optString(i);
        }
        return args;
    }

    public final String getLocalizationKey(String key) {
        // Goes through value(), so the short/long prefix fallback also applies to the derived
        // _loc_key name.
        return value(key.concat("_loc_key"));
    }

    /**
     * Resolution order: a literal value for the key wins; otherwise the _loc_key value is used as
     * a string resource name in packageName; otherwise the result is null. The _loc_args array,
     * when present, supplies format arguments.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String value = value(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String value2 = value(key.concat("_loc_key"));
        if (TextUtils.isEmpty(value2)) {
            return null;
        }
        int identifier = resources.getIdentifier(value2, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name, so an unknown
        // localisation key yields null instead of throwing Resources.NotFoundException.
        if (identifier == 0) {
            trimKeyPrefix(key.concat("_loc_key"));
            return null;
        }
        Object[] localizationArgs = getLocalizationArgs(key);
        if (localizationArgs == null) {
            return resources.getString(identifier);
        }
        // A format that needs more arguments than _loc_args supplies throws
        // MissingFormatArgumentException, and the method returns null rather than a half-formatted
        // string.
        try {
            return resources.getString(identifier, localizationArgs);
        } catch (MissingFormatArgumentException e) {
            Arrays.toString(localizationArgs);
            trimKeyPrefix(key);
            return null;
        }
    }

    /**
     * Every Bundle accessor in this holder reads through here, and value must be the Bundle copy
     * made by the Bundle constructor. For example, with "gcm.n.title" absent and
     * "gcm.notification.title" present, the long key is read. When neither exists, the short key
     * is kept, so getString returns null.
     */
    public final String value(String key) {
        Bundle bundle = (Bundle) this.value;
        // falls back to the long "gcm.notification." form of the key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String notificationKey = key.replace("gcm.n.", "gcm.notification.");
            if (((Bundle) this.value).containsKey(notificationKey)) {
                key = notificationKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Needs at least two entries; each becomes a long through optLong, which gives 0 for
     * non-numeric items. For example, [0, 500, 250] gives {0, 500, 250}, while [300] or [] throws
     * inside the try and returns null.
     */
    public final long[] getVibrateTimings() {
        JSONArray array = getJsonArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        try {
            if (array.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = array.length();
            long[] timings = new long[length];
            for (int i = 0; i < length; i++) {
                timings[i] = array.optLong(i);
            }
            return timings;
        } catch (JSONException | NumberFormatException e) {
            array.toString();
            return null;
        }
    }

    /**
     * value must be the AudioRenderer from its constructor. The error is logged, then posted to
     * the dispatcher's handler so listeners run on that handler's thread rather than the caller's.
     * With no handler the error is only logged.
     */
    public final void reportAudioError(Exception exc) {
        MediaLog.error("Audio sink error", exc);
        EventDispatcher dispatcher = ((AudioRenderer) this.value).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioErrorTask(dispatcher, exc, 0));
        }
    }

    /**
     * The whole body holds the controller's monitor, so crashes reported from several threads are
     * recorded one after another.
     */
    public final void recordUncaughtException(SettingsSource settings, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) this.value;
        synchronized (controller) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            // The task carries the time read just above, so it records when the crash was seen
            // rather than when the worker gets to it.
            Task task = controller.worker.submit(new CrashTask(controller, currentTimeMillis, throwable, thread, settings));
            try {
                // Still inside the synchronized block, so another crash cannot begin recording
                // until this call returns.
                TaskAwaiter.await(task);
            } catch (Exception e) {
                // failures while waiting for the task are ignored
            }
        }
    }

    /**
     * Copies the bundle, then removes every key except "from" and keys starting with
     * "google.c.a.", returning a bundle that holds only those. Iterating the original's keySet
     * while removing from the copy avoids changing the set being iterated.
     */
    public final Bundle copyWithoutGoogleKeys() {
        Bundle bundle = new Bundle((Bundle) this.value);
        for (String key : ((Bundle) this.value).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Peeks consecutive ID3 tags at the current position. Only the first tag is decoded; later
     * tags are skipped by size. With no leading tag it returns null and leaves the peek position
     * where it started.
     */
    public final MetadataBundle readId3Metadata(PeekableInput input, FramePredicate framePredicate) throws IOException {
        MetadataBundle metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // Fills the 10-byte header buffer held in value, which must be the ParsableBytes
                // created for kind 5. Fewer than 10 remaining bytes ends the scan instead of
                // failing.
                input.peek(0, ((ParsableBytes) this.value).data, 10);
            } catch (EOFException e) {
                break;
            }
            ((ParsableBytes) this.value).setPosition(0);
            // 4801587 is the "ID3" tag marker read as a 24-bit integer
            if (((ParsableBytes) this.value).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableBytes) this.value).skipBytes(3);
            // The synchsafe size uses 7 bits per byte and excludes the 10-byte header. For
            // example, size bytes 00 00 02 01 give 2*128+1 = 257, so totalSize is 267.
            int tagSize = ((ParsableBytes) this.value).readSynchSafeInt();
            int totalSize = tagSize + 10;
            if (metadata == null) {
                byte[] tag = new byte[totalSize];
                // The header has already been peeked into the shared buffer, so it is copied into
                // the front of the new array and only the body is peeked after it, giving the
                // decoder the complete tag.
                System.arraycopy(((ParsableBytes) this.value).data, 0, tag, 0, 10);
                input.peek(10, tag, tagSize);
                metadata = new Id3Decoder(framePredicate).decode(totalSize, tag);
            } else {
                input.advancePeek(tagSize);
            }
            // For example, tags with bodies of 100 and 50 bytes add 110 and 60, so peekedBytes
            // ends at 170.
            peekedBytes += totalSize;
        }
        // Resets the peek position and then advances it by the summed tag sizes, so the caller's
        // next peek starts right after the last tag.
        input.resetPeek();
        input.advancePeek(peekedBytes);
        return metadata;
    }

    /**
     * Clears both references so a pooled pair does not keep its old contents reachable, then
     * returns it to the queue. The method is synchronized because ArrayDeque itself is not
     * thread-safe.
     */
    public final synchronized void recycle(PooledPair pair) {
        pair.first = null;
        pair.second = null;
        ((Queue) this.value).offer(pair);
    }

    /**
     * value must be the SparseArray that the int constructor creates for kind 7.
     */
    public final void clearEntries() {
        ((SparseArray) this.value).clear();
    }

    @Override
    public final JSONObject serialize(View view) {
        // The state object always comes back, even if setting the flag below fails.
        JSONObject state = StateJson.create(0, 0, 0, 0);
        int currentModeType = UiModeHolder.uiModeManager.getCurrentModeType();
        // mode type 4 is a television
        int deviceType = currentModeType != 1 && currentModeType == 4 ? DeviceSwitchMap.CTV : DeviceSwitchMap.MOBILE;
        // noOutputDevice is true when the table entry for the chosen device type's ordinal equals
        // 1. For example, a mode type of 4 selects CTV, while any other mode selects MOBILE.
        boolean noOutputDevice = DeviceSwitchMap.VALUES[EnumOrdinals.ordinal(deviceType)] == 1;
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            com.bumptech.glide.d_2.g("Error with setting output device status");
        }
        return state;
    }

    /**
     * Dismisses through the SwipeDismissBehavior in value by sliding the view a full width off
     * screen and making it fully transparent. It returns false without touching the view when the
     * behavior refuses.
     */
    @Override
    public final boolean dismissView(View view) {
        if (!((SwipeDismissBehavior) this.value).canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap cache = ViewCompatCache.CACHE;
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        int swipeDirection = SwipeDismissAccess.swipeDirection((SwipeDismissBehavior) this.value);
        // The sign comes from the swipe direction and layout direction. Direction 0 under RTL, or
        // direction 1 under LTR, moves left; every other combination moves right. For example,
        // width 300, direction 1 and LTR give an offset of -300.
        view.offsetLeftAndRight((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        Objects.requireNonNull((SwipeDismissBehavior) this.value);
        return true;
    }

    /**
     * value must be an array of child ViewsHandlers. Long.MIN_VALUE means a child has nothing
     * pending, so it is ignored. For example, children reporting {50, MIN, 20} give 20; if every
     * child reports MIN, or the array is empty, min stays MAX and MIN_VALUE is returned instead.
     */
    @Override
    public final long getMinTimestamp() {
        long min = Long.MAX_VALUE;
        for (ViewsHandler viewsHandler : (ViewsHandler[]) this.value) {
            long minTimestamp = viewsHandler.getMinTimestamp();
            if (minTimestamp != Long.MIN_VALUE) {
                min = Math.min(min, minTimestamp);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }

    @Override
    public final int readShortBigEndian() throws IOException {
        // The first byte becomes the high half: 0x12 then 0x34 give 0x1234, which is 4660. Java
        // evaluates the left operand first, which fixes the read order. readByte throws at end of
        // stream, so -1 is never mixed into the result.
        return (readByte() << 8) | readByte();
    }

    @Override
    public final void populate(View view, JSONObject state, SnapshotCallback visitor, boolean flag, boolean propagateFlag) {
        // Collects the root views of tracked views that are attached, shown and not hidden by any
        // ancestor, without duplicates and ordered by z. It then hands each root in turn to the
        // visitor together with the snapshotter held in value.
        ArrayList roots = new ArrayList();
        ListenerRegistry registry = ListenerRegistry.INSTANCE;
        if (registry != null) {
            Collection<ViewRecord> sessions = Collections.unmodifiableCollection(registry.views);
            // Identity rather than equals() is used, so two distinct root views are never merged.
            // The capacity is sized from the session count so the map rarely has to grow.
            IdentityHashMap seenRoots = new IdentityHashMap((sessions.size() * 2) + 3);
            for (ViewRecord session : sessions) {
                View trackedView = (View) session.viewHelper.get();
                if (trackedView != null && trackedView.isAttachedToWindow() && trackedView.isShown()) {
                    boolean hidden = false;
                    // Climbs from the tracked view through every View parent to the top. One fully
                    // transparent ancestor is enough to hide the whole chain.
                    for (View ancestor = trackedView; ancestor != null; ancestor = ancestor.getParent() instanceof View ? (View) ancestor.getParent() : null) {
                        if (ancestor.getAlpha() == 0.0f) {
                            hidden = true;
                        }
                    }
                    if (!hidden) {
                        View rootView = trackedView.getRootView();
                        if (rootView != null && !seenRoots.containsKey(rootView)) {
                            seenRoots.put(rootView, rootView);
                            // keeps the roots ordered by their z value
                            Float z = Float.valueOf(rootView.getZ());
                            // Scans back past roots with a larger z. A root with an equal z stops
                            // the scan, so ties keep the order in which they were found. For
                            // example, existing z values [0, 2] and a new root with z 1 give index
                            // 1, producing [0, 1, 2].
                            int index = roots.size();
                            while (index > 0 && ((View) roots.get(index - 1)).getZ() > z.floatValue()) {
                                index--;
                            }
                            roots.add(index, rootView);
                        }
                    }
                }
            }
        }
        // Roots are walked from lowest to highest z, and each walk receives the same state object
        // and propagateFlag.
        Iterator it = roots.iterator();
        while (it.hasNext()) {
            View root = (View) it.next();
            ViewTreeSnapshotter snapshotter = (ViewTreeSnapshotter) this.value;
            visitor.walk(root, snapshotter, state, propagateFlag);
        }
    }

    /**
     * Runs rounds until nothing advances. Each round recomputes the overall minimum timestamp and
     * advances every child that sits at that minimum or has a pending timestamp no later than
     * player. For example, with children at 10 and 40 and player 20, only the first child advances
     * in that round. The return value is true if any round advanced anything.
     */
    @Override
    public final boolean advanceUntilIdle(long player) {
        boolean advanced = false;
        boolean advancedThisRound;
        do {
            long minTimestamp = getMinTimestamp();
            // No child has anything pending, so the loop stops and reports whether earlier rounds
            // advanced.
            if (minTimestamp == Long.MIN_VALUE) {
                return advanced;
            }
            advancedThisRound = false;
            for (ViewsHandler viewsHandler : (ViewsHandler[]) this.value) {
                long handlerTimestamp = viewsHandler.getMinTimestamp();
                // Children reporting MIN_VALUE are never advanced, because MIN_VALUE equals
                // minTimestamp only in the all-idle case, which has already returned above.
                if (handlerTimestamp == minTimestamp || (handlerTimestamp != Long.MIN_VALUE && handlerTimestamp <= player)) {
                    advancedThisRound |= viewsHandler.advanceUntilIdle(player);
                }
            }
            advanced |= advancedThisRound;
        } while (advancedThisRound);
        return advanced;
    }

    @Override
    public final short readByte() throws IOException {
        // value must be an InputStream. read() gives 0 to 255 or -1 at end of stream, and end of
        // stream is turned into EndOfStreamException. Returning a short keeps 255 positive instead
        // of the -1 a signed byte would give.
        int read = ((InputStream) this.value).read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    @Override
    public final boolean hasAnyAvailable() {
        // Returns true at the first child that has data, without asking the rest.
        for (ViewsHandler viewsHandler : (ViewsHandler[]) this.value) {
            if (viewsHandler.hasAnyAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loops because a single InputStream.read may return fewer bytes than asked for. It stops at
     * length bytes or at end of stream. Partial data is returned as a count; for example, asking
     * for 10 from a stream holding 4 returns 4. Only a read that hits the end before any byte
     * arrives throws. A length of 0 returns 0 without reading.
     */
    @Override
    public final int readFully(int length, byte[] buffer) throws IOException {
        int read = 0;
        int total = 0;
        while (total < length && (read = ((InputStream) this.value).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    @Override
    public final long getMinPosition() {
        // Same rule as getMinTimestamp: children reporting MIN_VALUE are ignored, and MIN_VALUE
        // comes back when none report a position.
        long min = Long.MAX_VALUE;
        for (ViewsHandler viewsHandler : (ViewsHandler[]) this.value) {
            long minPosition = viewsHandler.getMinPosition();
            if (minPosition != Long.MIN_VALUE) {
                min = Math.min(min, minPosition);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }

    @Override
    public final void logClxEvent(Bundle bundle) {
        ((DefaultEventConnector) ((EventConnector) this.value)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Negative counts skip nothing. The result is the number of bytes actually passed over, which
     * is smaller than count when the stream ends first.
     */
    @Override
    public final long skip(long count) throws IOException {
        long skipped;
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            // InputStream.skip may return 0 without being at the end, so its result alone cannot
            // signal end of stream.
            skipped = ((InputStream) this.value).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (((InputStream) this.value).read() == -1) {
                break;
            } else {
                // skip() made no progress, so a single byte was read instead
                remaining -= 1;
            }
        }
        return count - remaining;
    }

    @Override
    public final void seekTo(long player) {
        // Every child seeks to the same value, in array order.
        for (ViewsHandler viewsHandler : (ViewsHandler[]) this.value) {
            viewsHandler.seekTo(player);
        }
    }

    /**
     * Kind 20 treats value as the declared EnumSet type and returns an empty EnumSet for its
     * element class. Every other kind treats value as a no-argument Constructor and invokes it.
     */
    @Override
    public final Object construct() {
        switch (this.kind) {
            case 20:
                Type type = (Type) this.value;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.value).toString());
                }
                // For example, a declared EnumSet<TimeUnit> gives EnumSet.noneOf(TimeUnit.class).
                // A raw EnumSet fails the ParameterizedType check above, and a wildcard or
                // type-variable argument fails the Class check, both throwing JsonIOException.
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
                throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.value).toString());
            default:
                try {
                    return ((Constructor) this.value).newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.value) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The wrapped cause is the exception thrown by the constructor body itself, so
                    // that exception is what callers see inside the RuntimeException.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.value) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }

    /**
     * Builds the JSON in memory by sending it to writeJson with a StringWriter.
     */
    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(stringWriter, obj);
        } catch (IOException e) {
            // a StringWriter does not fail on writes
        }
        return stringWriter.toString();
    }

    public final void writeJson(Writer writer, Object obj) throws IOException {
        // value must be the JsonEncoderConfig. Every call builds a fresh context from the config's
        // object encoders, value encoders, fallback encoder and null-skipping flag.
        JsonEncoderContext context = new JsonEncoderContext(writer, ((JsonEncoderConfig) this.value).objectEncoders, ((JsonEncoderConfig) this.value).valueEncoders, ((JsonEncoderConfig) this.value).fallbackEncoder, ((JsonEncoderConfig) this.value).ignoreNullValues);
        context.add(obj);
        context.close();
        // Only the caller's writer is flushed, after the context has been closed; the writer
        // itself is left open.
        context.writer.flush();
    }

    /**
     * Enhances one SimpleType node and its arguments. variance is 1 for a flexible lower bound, 2
     * for an upper bound and 3 for an inflexible type; with 3 neither mutability nor nullability
     * changes. The result carries the new type, or null when nothing changed, plus how many
     * indices the node's subtree used.
     */
    public final ProjectionResult enhanceTypeProjections(SimpleType type, QualifierLookup lambda, int index, int variance, boolean isRawBound, boolean rawContext) {
        com.google.android.gms.internal.ads.a_2.v(variance, "<this>");
        boolean enhanceable = variance != 3;
        boolean skipArguments = rawContext && isRawBound;
        // An inflexible type with no arguments has nothing to change and uses exactly one index.
        if (!enhanceable && type.getArguments().isEmpty()) {
            return new ProjectionResult(null, 1, false);
        }
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier == null) {
            return new ProjectionResult(null, 1, false);
        }
        // Qualifiers are looked up by this node's own index, while its arguments use the indices
        // that follow.
        JavaTypeQualifiers qualifiers = (JavaTypeQualifiers) lambda.invoke(Integer.valueOf(index));
        Annotations nullabilityAnnotations = EnhancementAnnotations.NULLABILITY_ANNOTATIONS;
        com.google.android.gms.internal.ads.a_2.v(variance, "<this>");
        ClassifierDescriptor enhancedClassifier;
        enhance: {
            // Mutability swaps the classifier. A lower bound marked READ_ONLY whose class is a
            // mutable collection becomes the read-only built-in, for example MutableList to List.
            // An upper bound marked MUTABLE whose class is read-only becomes the mutable form. Any
            // other case keeps the classifier.
            if (variance != 3 && classifier instanceof ClassDescriptor) {
                if (qualifiers.getMutability() == MutabilityQualifier.READ_ONLY && variance == 1) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
                    FqNameUnsafe fqName = DescriptorUtils.getFqName(classDescriptor);
                    if (JavaToKotlinClassMap.INSTANCE.isMutable(fqName)) {
                        FqName readOnlyName = JavaToKotlinClassMap.INSTANCE.mutableToReadOnly(DescriptorUtils.getFqName(classDescriptor));
                        if (readOnlyName == null) {
                            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                        }
                        enhancedClassifier = DescriptorUtilsKt.getBuiltIns(classDescriptor).getBuiltInClassByFqName(readOnlyName);
                        break enhance;
                    }
                }
                MutabilityQualifier mutable = MutabilityQualifier.MUTABLE;
                if (qualifiers.getMutability() == mutable && variance == 2) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
                    FqNameUnsafe fqName = DescriptorUtils.getFqName(classDescriptor);
                    if (JavaToKotlinClassMap.INSTANCE.isReadOnly(fqName)) {
                        enhancedClassifier = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(classDescriptor);
                    } else {
                        enhancedClassifier = null;
                    }
                } else {
                    enhancedClassifier = null;
                }
            } else {
                enhancedClassifier = null;
            }
        }
        com.google.android.gms.internal.ads.a_2.v(variance, "<this>");
        Boolean nullable;
        // Nullability is only considered for flexible bounds. The mapped code 1 forces nullable, 2
        // forces not-null, and anything else, including no qualifier at all, keeps the original
        // marking.
        if (variance != 3) {
            NullabilityQualifier nullability = qualifiers.getNullability();
            int mapped = nullability == null ? -1 : NullabilityMappings.NULLABILITY[nullability.ordinal()];
            if (mapped == 1) {
                nullable = Boolean.TRUE;
            } else if (mapped == 2) {
                nullable = Boolean.FALSE;
            } else {
                nullable = null;
            }
        } else {
            nullable = null;
        }
        TypeConstructor typeConstructor;
        // Without a swapped classifier, the original constructor supplies the type parameters that
        // the arguments are matched against.
        if (enhancedClassifier == null || (typeConstructor = enhancedClassifier.getTypeConstructor()) == null) {
            typeConstructor = type.getConstructor();
        }
        Intrinsics.checkNotNullMessage(typeConstructor, "enhancedClassifier?.typeConstructor ?: constructor");
        // Arguments are numbered in pre-order after this node. For Map<String, List<Int>> at index
        // 0, String is 1, List is 2 and Int is 3, so Map's subtree size is 4.
        int nextIndex = index + 1;
        Iterable arguments = (Iterable) type.getArguments();
        List parameters = typeConstructor.getParameters();
        Intrinsics.checkNotNullMessage(parameters, "typeConstructor.parameters");
        Iterable parameterIterable = (Iterable) parameters;
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameterIterable.iterator();
        ArrayList enhancedArguments = new ArrayList(Math.min(CollectionUtils2.sizeOrDefault(arguments, 10), CollectionUtils2.sizeOrDefault(parameterIterable, 10)));
        // Arguments and parameters are paired up to the shorter of the two lists.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object next = argumentIterator.next();
            TypeParameterDescriptor parameter = (TypeParameterDescriptor) parameterIterator.next();
            TypeProjection argument = (TypeProjection) next;
            TypeResult result;
            if (skipArguments) {
                result = new TypeResult(0, 8, (Object) null);
            } else if (!argument.isStarProjection()) {
                result = enhanceType(argument.getType().unwrap(), lambda, nextIndex, rawContext);
            } else if (((JavaTypeQualifiers) lambda.invoke(Integer.valueOf(nextIndex))).getNullability() == NullabilityQualifier.FORCE_FLEXIBILITY) {
                UnwrappedType unwrapped = argument.getType().unwrap();
                result = new TypeResult(1, 8, KotlinTypeFactory.flexibleType(FlexibleTypesKt.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false), FlexibleTypesKt.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)));
            } else {
                result = new TypeResult(1, 8, (Object) null);
            }
            nextIndex += result.size;
            KotlinType enhancedType = (KotlinType) result.type;
            TypeProjection projection;
            // Picks each argument's projection. An enhanced type is projected against the
            // parameter. Without one but with a swapped classifier, the original argument is
            // re-projected against the new class's parameter, or turned into a star projection
            // when it was a star. Null means the argument is unchanged.
            if (enhancedType != null) {
                Variance projectionKind = argument.getProjectionKind();
                Intrinsics.checkNotNullMessage(projectionKind, "arg.projectionKind");
                projection = TypeUtilsKt.createProjection(enhancedType, projectionKind, parameter);
            } else if (enhancedClassifier != null && !argument.isStarProjection()) {
                KotlinType argumentType = argument.getType();
                Intrinsics.checkNotNullMessage(argumentType, "arg.type");
                Variance projectionKind = argument.getProjectionKind();
                Intrinsics.checkNotNullMessage(projectionKind, "arg.projectionKind");
                projection = TypeUtilsKt.createProjection(argumentType, projectionKind, parameter);
            } else {
                projection = enhancedClassifier != null ? TypeUtils.makeStarProjection(parameter) : null;
            }
            enhancedArguments.add(projection);
        }
        int subtreeSize = nextIndex - index;
        // Nothing changed at this node or in any argument, so null is returned while still
        // reporting the subtree size so the caller's numbering stays correct.
        if (enhancedClassifier == null && nullable == null) {
            boolean anyEnhanced = false;
            for (TypeProjection enhanced : (ArrayList<TypeProjection>) enhancedArguments) {
                if (enhanced != null) {
                    anyEnhanced = true;
                    break;
                }
            }
            if (!anyEnhanced) {
                return new ProjectionResult(null, subtreeSize, false);
            }
        }
        // Keeps the original annotations and adds a marker for each kind of change made. One
        // present set is used as it is; two or three are combined.
        Annotations[] annotations = new Annotations[3];
        annotations[0] = type.getAnnotations();
        Annotations mutabilityMarker = EnhancementAnnotations.MUTABILITY_ANNOTATIONS;
        annotations[1] = enhancedClassifier == null ? null : mutabilityMarker;
        Annotations nullabilityMarker = EnhancementAnnotations.NULLABILITY_ANNOTATIONS;
        annotations[2] = nullable != null ? nullabilityMarker : null;
        List presentAnnotations = ArraysKt.filterNotNull(annotations);
        int size = ((ArrayList) presentAnnotations).size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected");
        }
        TypeAttributes attributes = TypeAttributesKt.toDefaultAttributes(size != 1 ? new CompositeAnnotations(CollectionsKt.toList(presentAnnotations)) : (Annotations) CollectionsKt.single(presentAnnotations));
        Iterable originalArguments = (Iterable) type.getArguments();
        Iterator enhancedIterator = enhancedArguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList mergedArguments = new ArrayList(Math.min(CollectionUtils2.sizeOrDefault(enhancedArguments, 10), CollectionUtils2.sizeOrDefault(originalArguments, 10)));
        // Replaces only the arguments that changed and keeps the originals at the other positions.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object next = enhancedIterator.next();
            TypeProjection original = (TypeProjection) originalIterator.next();
            TypeProjection enhanced = (TypeProjection) next;
            if (enhanced != null) {
                original = enhanced;
            }
            mergedArguments.add(original);
        }
        // Nullability falls back to the original type's own marking when no qualifier applied.
        SimpleType resultType = KotlinTypeFactory.simpleType(attributes, typeConstructor, mergedArguments, nullable != null ? nullable.booleanValue() : type.isMarkedNullable());
        if (qualifiers.getDefinitelyNotNull()) {
            ((JavaResolverSettings) this.value).getClass();
            resultType = new NotNullTypeParameterImpl(resultType);
        }
        // The result is flagged as warning-only only when nullability actually changed and its
        // qualifier is at warning level.
        boolean forWarning = nullable != null && qualifiers.isNullabilityQualifierForWarning();
        return new ProjectionResult(resultType, subtreeSize, forWarning);
    }

    /**
     * Enhances a whole type, starting at index, and reports how many indices it used. Error types
     * come back unchanged and use one index.
     */
    public final TypeResult enhanceType(UnwrappedType type, QualifierLookup lambda, int index, boolean rawContext) {
        boolean isError = KotlinTypeKt.isError(type);
        UnwrappedType enhanced = null;
        if (isError) {
            return new TypeResult(1, 8, (Object) null);
        }
        TypeResult result;
        if (type instanceof FlexibleType) {
            boolean isRaw = type instanceof RawType;
            FlexibleType flexibleType = (FlexibleType) type;
            // Both bounds start at the same index so they share one numbering, which is why the
            // size below is taken from the lower result alone.
            ProjectionResult lowerResult = enhanceTypeProjections(flexibleType.getLowerBound(), lambda, index, 1, isRaw, rawContext);
            ProjectionResult upperResult = enhanceTypeProjections(flexibleType.getUpperBound(), lambda, index, 2, isRaw, rawContext);
            SimpleType lower = (SimpleType) lowerResult.type;
            UnwrappedType lowerOrNull = lower;
            // Neither bound changed, so enhanced stays null and the caller keeps the original
            // type.
            if (lowerOrNull != null || (SimpleType) upperResult.type != null) {
                // With no warning flag, the rebuilt type replaces the original. A missing side is
                // filled from the original bounds, and raw types stay raw.
                if (!lowerResult.forWarning && !upperResult.forWarning) {
                    SimpleType originalUpper = flexibleType.getUpperBound();
                    SimpleType originalLower = flexibleType.getLowerBound();
                    if (isRaw) {
                        if (lowerOrNull == null) {
                            lower = originalLower;
                            lowerOrNull = lower;
                        }
                        SimpleType upper = (SimpleType) upperResult.type;
                        SimpleType upperBound = upper != null ? upper : originalUpper;
                        enhanced = new RawTypeImpl(lower, upperBound);
                    } else {
                        if (lowerOrNull == null) {
                            lower = originalLower;
                            lowerOrNull = lower;
                        }
                        SimpleType upper = (SimpleType) upperResult.type;
                        enhanced = KotlinTypeFactory.flexibleType(lower, upper != null ? upper : originalUpper);
                    }
                } else {
                    // With a warning flag, a type is built from the enhanced bounds alone, using
                    // the upper bound for both when the lower one is missing. It is then attached
                    // to the original through wrapEnhancement instead of replacing it.
                    SimpleType upper = (SimpleType) upperResult.type;
                    if (upper != null) {
                        if (lowerOrNull == null) {
                            lower = upper;
                            lowerOrNull = lower;
                        }
                        lowerOrNull = KotlinTypeFactory.flexibleType(lower, upper);
                    } else {
                        Intrinsics.checkNotNullObject(lowerOrNull);
                    }
                    enhanced = TypeWithEnhancementKt.wrapEnhancement(type, lowerOrNull);
                }
            }
            result = new TypeResult(lowerResult.size, 8, enhanced);
        } else {
            if (!(type instanceof SimpleType)) {
                throw new s1_2(0, 0);
            }
            // An inflexible type is enhanced with code 3 and attached through wrapEnhancement in
            // the same way when the result is warning-only.
            ProjectionResult projectionResult = enhanceTypeProjections((SimpleType) type, lambda, index, 3, false, rawContext);
            UnwrappedType resultType = projectionResult.forWarning ? TypeWithEnhancementKt.wrapEnhancement(type, (SimpleType) projectionResult.type) : (SimpleType) projectionResult.type;
            result = new TypeResult(projectionResult.size, 8, resultType);
        }
        return result;
    }

    /**
     * True for "1" or any case of "true". A missing key gives false, because parseBoolean(null) is
     * false.
     */
    public final boolean getBoolean(String key) {
        String value = value(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Sets kind 23 and stores nothing, since the argument is not kept.
     */
    public TaggedHolder(Object obj) {
        this(23, 0);
    }

    /**
     * The general form every other object-wrapping constructor delegates to; the caller picks the
     * tag.
     */
    public TaggedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * value holds a HolderBinding built around this holder, so the two refer to each other from
     * the start.
     */
    public TaggedHolder() {
        this.kind = 0;
        this.value = new HolderBinding(this);
    }

    /**
     * For each direct supertype of the class descriptor passed in, takes the original declaration
     * and collects the Java analogue that the BuiltInsCustomizer in value maps it to. Supertypes
     * whose classifier is not a class, or that have no analogue, are dropped, so the list can be
     * shorter than the supertype list or empty.
     */
    @Override
    public final Iterable getSupertypeClassifiers(Object obj) {
        BuiltInsCustomizer customizer = (BuiltInsCustomizer) this.value;
        ClassifierDescriptor descriptor = (ClassDescriptor) obj;
        KProperty[] properties = BuiltInsCustomizer.PROPERTIES;
        Intrinsics.checkParameterNotNull(customizer, "this$0");
        Collection supertypes = descriptor.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullMessage(supertypes, "it.typeConstructor.supertypes");
        Iterable iterable = (Iterable) supertypes;
        ArrayList classes = new ArrayList();
        for (KotlinType supertype : (Iterable<KotlinType>) iterable) {
            ClassifierDescriptor classifier = supertype.getConstructor().getDeclarationDescriptor();
            LazyJavaClassDescriptor javaClass = null;
            ClassifierDescriptor original;
            if (classifier != null) {
                original = classifier.getOriginal();
            } else {
                original = null;
            }
            ClassDescriptor classDescriptor = original instanceof ClassDescriptor ? (ClassDescriptor) original : null;
            if (classDescriptor != null) {
                javaClass = customizer.javaAnalogueOf(classDescriptor);
            }
            if (javaClass != null) {
                classes.add(javaClass);
            }
        }
        return classes;
    }

    public TaggedHolder(SqlBuilders sqlBuilders) {
        // Sets kind 24 with a null value, since the argument is not stored.
        this(24, 0);
    }

    /**
     * Stores the default JavaResolverSettings under kind 28, which is what enhanceTypeProjections
     * casts value to when it wraps definitely-not-null types.
     */
    public TaggedHolder(FeedItem feedItem) {
        JavaResolverSettings resolver = JavaResolverSettings.Default.INSTANCE;
        this.kind = 28;
        this.value = resolver;
    }

    /**
     * Keeps a shallow copy, so later changes to the caller's Bundle do not reach this holder. A
     * null bundle throws NullPointerException with the message "data".
     */
    public TaggedHolder(Bundle bundle) {
        this.kind = 18;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(bundle);
    }

    public TaggedHolder(PipelineNode node) {
        this.kind = 26;
        this.value = node;
    }

    public TaggedHolder(CacheStore store) {
        this.kind = 29;
        this.value = store;
    }

    /**
     * Creates the container the matching methods expect. Kind 5 gets a 10-byte ParsableBytes for
     * ID3 headers in readId3Metadata, kind 7 a SparseArray for clearEntries, and kind 19 nothing.
     * Every other kind gets an empty ArrayDeque that serves as the pool for recycle.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind == 5) {
            this.value = new ParsableBytes(10);
            return;
        }
        if (kind == 7) {
            this.value = new SparseArray();
        } else if (kind != 19) {
            char[] hexChars = HashUtil.HEX_CHARS;
            this.value = new ArrayDeque(0);
        } else {
            this.value = null;
        }
    }

    /**
     * Wraps the toggle group under kind 9.
     */
    public TaggedHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 9);
    }

    /**
     * Kind 3; reportAudioError reads this renderer's event dispatcher.
     */
    public TaggedHolder(AudioRenderer renderer) {
        this(renderer, 3);
    }

    /**
     * Wraps the format source under kind 4.
     */
    public TaggedHolder(FormatSource source) {
        this(source, 4);
    }
}

/*
 * Holds SdkUtils, a catch-all class that answers many unrelated callback interfaces with empty
 * bodies, fixed values or a thrown UnsupportedOperationException, plus a set of top-level helpers.
 * The companion object forwards to some of those helpers under the class name: isActive goes
 * through isTimeWindowSatisfied and parseItemType through platformFromName. The helpers cover
 * trigger checks, work-request data, reflective display-list rebuilds, and lock-free removal from
 * a persistent linked set held in shared state. They also cover cleanup execution, snapshot
 * scoping and small 2D geometry formulas. openGlobalSnapshot and withSnapshot both work on the
 * shared SnapshotRegistry state.
 */
package app.sdk

import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import app.clock.TimeSource
import app.keyboard.compose.TaggedLambda
import app.pagecache.DispatchLambda
import app.webbridge.NimbusMessageBridge
import app.workdb.DensityUtils
import batch.BatchHandler
import batch.BatchId
import chain.ChainEnd
import collections.CollectionOps
import com.qualeren.sdk.internal.framework.data.SyncCampaign
import com.qualeren.sdk.internal.framework.database.TriggerEntity
import com.qualeren.sdk.internal.framework.triggers.ConditionAnd
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionsState
import composition.CompositionScheduler
import consent.ConsentState
import defaults.DefaultConfig
import defaults.DefaultState
import defaults.DefaultValues
import drm.AppUtils
import drm.DrmSessionProvider
import drm.FailedSession
import drm.SessionEvents
import drm.SessionException
import drm.SessionHandle
import drm.SessionToken
import drm.UnsupportedDrmError
import events.EventDeserializer
import extractor.InfoItemData
import extractor.MediaInput
import extractor.NonSeekableIndex
import extractor.SeekIndex
import extractor.TrackSink
import app.mivilor.model.ItemType
import hooks.LifecycleHooks
import imaging.DigestUpdater
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.Locale
import json.JsonFormatException
import json.JsonRecord
import lifecycle.ContextCallbacks
import logging.SdkLogs
import api.LogTarget
import media.TrackFormat
import persistent.LinkEntry
import persistent.LinkedSet
import playback.StreamSeeker
import runtime.SdkContext
import snapshot.ObservedSnapshot
import snapshot.ObserverHandle
import snapshot.SnapshotCallbacks
import snapshot.SnapshotRegistry
import snapshot.StateSnapshot
import snapshot.WritableSnapshot
import storage.DataUpdater
import storage.MigrationTransform
import org.threeten.bp.temporal.ChronoField as Fields
import org.threeten.bp.temporal.ChronoUnit as Units
import org.threeten.bp.DateTimeException as TimeException
import org.threeten.bp.Duration as TimeSpan
import org.threeten.bp.LocalDateTime as Timestamp
import tracing.SessionInfo
import trie.HashTrieMap
import notifications.DisplayListHelper
import upload.UploadCallbacks

open class SdkUtils : tracking.EventTracker,
    BatchHandler,
    DrmSessionProvider,
    TrackSink,
    StreamSeeker,
    DigestUpdater,
    TimeSource,
    ContextCallbacks,
    LifecycleHooks,
    EventDeserializer,
    UploadCallbacks {

    /**
     * Sets up a default configuration from the two DefaultValues entries with a count of zero.
     */
    constructor() {
        DefaultState()
        val config = DefaultConfig()
        config.first = DefaultValues.FIRST
        config.second = DefaultValues.SECOND
        config.count = 0
    }

    // Skips the default configuration setup.
    constructor(i: Int)

    /**
     * Only a format carrying DRM data gets AppUtils as its filter class; every other format gets
     * null.
     */
    override fun getFilterClass(format: TrackFormat): Class<*>? = if (format.drmData != null) {
        AppUtils::class.java
    } else {
        null
    }

    fun onContextReady(datadogContext: SdkContext, active: Boolean, dispatchLambda: DispatchLambda?) {
    }

    override fun onEvent(action: () -> Unit, callback: (Any?, Any?) -> Unit) {
    }

    override fun onSession(info: SessionInfo) {
    }

    override fun onSampleRate(rate: Double) {
    }

    override fun onFlush() {}
    override fun onTick(value: Long) {}

    /**
     * The cast to String sits outside the try, so a non-String input throws instead of returning
     * null. A parse failure of either kind is logged at WARN to the maintainer and telemetry
     * targets together with the raw text, and yields null.
     */
    override fun deserializeEvent(o: Any?): JsonRecord? {
        val data = (o as String)

        val telemetry = LogTarget.TELEMETRY
        val maintainer = LogTarget.MAINTAINER

        return try {
            (
                DensityUtils.parse(
                    data,
                ).asRecord()
                )
        } catch (e: JsonFormatException) {
            SdkLogs.logger.logAll(
                Log.WARN,
                listOf(maintainer, telemetry),
                String.format(
                    Locale.US,
                    "Error while trying to deserialize the serialized RumEvent: %s",
                    data,
                ),
                e,
            )
            null
        } catch (e: IllegalStateException) {
            SdkLogs.logger.logAll(
                Log.WARN,
                listOf(maintainer, telemetry),
                String.format(
                    Locale.US,
                    "Error while trying to deserialize the serialized RumEvent: %s",
                    data,
                ),
                e,
            )
            null
        }
    }

    override fun createLooperWorker(
        looper: Looper,
        events: SessionEvents,
        format: TrackFormat,
    ): SessionToken {
        // Every call returns the shared empty token, whatever the format.
        return SessionToken.EMPTY
    }

    override fun getDelay(input: MediaInput): Long {
        return -1L
    }

    /**
     * Reads milliseconds since boot, sleep included, from SystemClock.elapsedRealtime.
     */
    override fun getCurrentTimeMs(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Reads wall-clock milliseconds since the epoch, which can jump when the device clock is
     * changed.
     */
    override fun getMonotonicTimeMs(): Long {
        return System.currentTimeMillis()
    }

    override fun onPause() {}
    override fun onStart() {}
    override fun onAttach(context: Context) {}
    override fun onDetach(context: Context) {}

    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun checkBatchId(batchId: BatchId, callback: (Any?) -> Unit) {}

    /**
     * Consent is fixed at granted, and no stored state is consulted.
     */
    override fun getConsent(): ConsentState = ConsentState.GRANTED

    override fun createSlot(id: Int, type: Int): InfoItemData {
        throw UnsupportedOperationException()
    }

    override fun unsupportedWrite(index: SeekIndex) {
        throw UnsupportedOperationException()
    }

    override fun unsupportedResume() {
        throw UnsupportedOperationException()
    }

    override fun release() {}

    override fun createWorker(
        looper: Looper,
        events: SessionEvents,
        format: TrackFormat,
    ): SessionHandle? {
        // A format with DRM data fails at once with a session wrapping UnsupportedDrmError and
        // code 6001; a format without DRM gets null.
        return if (format.drmData != null) {
            FailedSession(
                SessionException(
                    UnsupportedDrmError(),
                    6001,
                ),
            )
        } else {
            null
        }
    }

    override fun createTimestamp(): SeekIndex {
        // Every call builds a new non-seekable index with the same fixed value.
        return NonSeekableIndex(-9223372036854775807L)
    }

    /** The file's helpers under the class name the callers use. */
    companion object {
        @JvmStatic
        fun allConditionsMet(condition: ConditionAnd, data: TriggerConditionsState): Boolean =
            app.sdk.allConditionsMet(condition, data)

        @JvmStatic
        fun buildSyncWorkRequest(data: SyncCampaign, b1: Boolean?): androidx.work.i_2 =
            app.sdk.buildSyncWorkRequest(data, b1)

        /** A trigger is active once its rate limit has passed since it was last displayed. */
        @JvmStatic
        fun isActive(trigger: TriggerEntity): Boolean = isTimeWindowSatisfied(trigger)

        /**
         * A null name goes through the empty string, which matches no case, so it yields
         * ItemType.UNDEFINED.
         */
        @JvmStatic
        fun parseItemType(value: String?): ItemType = platformFromName(value ?: "")
    }
}

/**
 * Shoelace formula for the points (fs[0],fs[1]), (fs[2],fs[3]) and (fs[4],fs[5]); the array needs
 * at least six elements. Example: (0,0), (4,0), (0,3) leave only f3*f6 = 12, and halving gives an
 * area of 6.
 */
fun triangleArea(fs: FloatArray): Float {
    val f = fs[0]
    val f2 = fs[1]
    val f3 = fs[2]
    val f4 = fs[3]
    val f5 = fs[4]
    val f6 = fs[5]
    val f7 = (f3 * f6 + (f2 * f5 + f * f4) - f4 * f5 - f2 * f3 - f * f6) * 0.5f
    // The sign depends on the winding order of the points, so it is dropped.
    return if (f7 < 0.0f) -f7 else f7
}

/**
 * Stops at the first condition that data does not match. A null or empty condition list counts as
 * all met.
 */
fun allConditionsMet(condition: ConditionAnd, data: TriggerConditionsState): Boolean {
    var resp = true
    val conditions = condition.conditions
    if (conditions != null) {
        for (cur in conditions) {
            if (!data.matches(cur)) {
                resp = false
                break
            }
        }
    }
    return resp
}

fun buildSyncWorkRequest(data: SyncCampaign, b1: Boolean?): androidx.work.i_2 {
    val map = HashMap<String, Any?>()
    map["campaign-id"] = data.id
    // The initial-sync key is present only when b1 is non-null, so readers must handle its absence
    // separately from false.
    if (b1 != null) {
        map["initial-sync"] = b1
    }

    val workData = androidx.work.i_2(map)
    androidx.work.i_2.d(workData)
    return workData
}

// Forces a display list rebuild through hidden View members, resolved once via reflection.
fun invalidateDisplayList(view: View) {
    try {
        // initialized is set before the lookup, so the lookup runs at most once per process. A
        // failed lookup is not retried, and later calls go straight to the null-safe use below.
        if (!DisplayListHelper.initialized) {
            DisplayListHelper.initialized = true
            // Below API 28 the members are looked up directly. From 28 on, Class.getDeclaredMethod
            // and getDeclaredField are themselves invoked reflectively.
            if (Build.VERSION.SDK_INT < 28) {
                DisplayListHelper.updateMethod = View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                DisplayListHelper.recreateField = View::class.java.getDeclaredField("mRecreateDisplayList")
            } else {
                DisplayListHelper.updateMethod = Class::class.java.getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>().javaClass).invoke(
                    View::class.java,
                    "updateDisplayListIfDirty",
                    arrayOf<Class<*>>(),
                ) as Method?
                DisplayListHelper.recreateField = Class::class.java.getDeclaredMethod("getDeclaredField", String::class.java).invoke(
                    View::class.java,
                    "mRecreateDisplayList",
                ) as Field?
            }
            // Access is opened once here, so each later call only sets the flag and invokes the
            // method.
            val accessibleObject = DisplayListHelper.updateMethod
            accessibleObject?.isAccessible = true
            val field2 = DisplayListHelper.recreateField
            field2?.isAccessible = true
        }
        // The flag is set before updateDisplayListIfDirty runs, so that call sees it set.
        val field = DisplayListHelper.recreateField
        field?.setBoolean(view, true)
        val methodBox = DisplayListHelper.updateMethod
        methodBox?.invoke(view)
    } catch (e: Throwable) {
        // Any failure, from lookup or from invoke, is only recorded in failed; nothing reaches the
        // caller.
        DisplayListHelper.failed = true
    }
}

/**
 * Matching is exact and case-sensitive, so "YouTube" gives UNDEFINED.
 */
fun platformFromName(value: String): ItemType {
    return when (value) {
        "rss" -> ItemType.RSS
        "facebook" -> ItemType.FACEBOOK
        "youtube" -> ItemType.YOUTUBE
        "twitter" -> ItemType.TWITTER
        "tiktok" -> ItemType.TIKTOK
        "instagram" -> ItemType.INSTAGRAM
        "twitch" -> ItemType.TWITCH
        else -> ItemType.UNDEFINED
    }
}

// Unlinks the entry from the ordered set held in the shared state and retries until the swap succeeds.
fun removeFromStateMap(q: NimbusMessageBridge?) {
    var value: Any?
    var result: LinkedSet
    // Optimistic loop: it reads the current set and builds a new immutable set without q. It then
    // retries if another writer replaced the shared value in between. When q is absent, result
    // stays the value just read, and the loop ends without writing.
    do {
        val flow = CompositionScheduler.activeEntries
        value = flow.value
        result = value as LinkedSet
        var links = result.links
        val entry = links.get(q) as LinkEntry?
        if (entry != null) {
            val hashCode = q?.hashCode() ?: 0
            val root = links.root
            val newRoot = root.remove(hashCode, 0, q)
            // The map wrapper is rebuilt only when the trie root changed. A null root means the
            // last entry was removed, giving the empty map.
            if (root !== newRoot) {
                links = if (newRoot == null) HashTrieMap.EMPTY else HashTrieMap(newRoot, links.size - 1)
            }
            val marker = ChainEnd.MARKER
            val previous = entry.previous
            val next = entry.next
            // Neighbours are relinked around the removed entry: the previous entry now points
            // forward to next, and the next entry points back to previous. ChainEnd.MARKER stands
            // for a missing neighbour at either end.
            if (previous !== marker) {
                val previousEntry = links.get(previous)!! as LinkEntry
                links = links.put(previous, LinkEntry(previousEntry.previous, next))
            }
            if (next !== marker) {
                val nextEntry = links.get(next)!! as LinkEntry
                links = links.put(next, LinkEntry(previous, nextEntry.next))
            }
            // If q had no previous entry it was first, so next becomes first; likewise previous
            // becomes last when q was last. Example: removing B from A,B,C links A to C and keeps
            // first A and last C.
            val first = if (previous !== marker) result.first else next
            val last = if (next !== marker) result.last else previous
            result = LinkedSet(first, last, links)
        }
    } while (value !== result && !flow.compareAndSet(value, result))
}

// Runs every collected cleanup step, rethrowing the first failure with later ones suppressed.
suspend fun collectResults(sdk: SdkUtils, list: List<Any?>, runner: DataUpdater) {
    // cleanups is handed to the transform and is run only after update returns.
    val cleanups = ArrayList<suspend () -> Unit>()
    runner.update(
        MigrationTransform(
            list,
            cleanups,
            null,
        ),
    )
    // Every step runs even after an earlier one fails. Example: if steps 1 and 3 throw, step 3's
    // error is added as suppressed to step 1's, and step 1's is rethrown after all steps have run.
    var failure: Throwable? = null
    for (cleanup in cleanups) {
        try {
            cleanup()
        } catch (throwable: Throwable) {
            val previous = failure
            if (previous == null) {
                failure = throwable
            } else {
                previous.addSuppressed(throwable)
            }
        }
    }
    failure?.let { throw it }
}

// True unless at least the trigger's minutes have not yet passed since its start time.
fun isTimeWindowSatisfied(trigger: TriggerEntity): Boolean {
    // A missing lastDisplayed, or a rate limit of zero or less, leaves the result true.
    var z = true
    val since = trigger.lastDisplayed
    if (since != null) {
        val minutes = trigger.rateLimitMinutes
        if (minutes > 0) {
            val currentTime = Timestamp.now()
            val unit = Units.SECONDS
            // until gives whole seconds truncated toward zero; the nanosecond part is worked out
            // separately to build an exact duration.
            var seconds = since.until(currentTime, unit)
            val nanoField = Fields.NANO_OF_SECOND
            var nanos = 0L
            if (since.isSupported(nanoField) && currentTime.isSupported(nanoField)) {
                var sinceNanos = 0L
                var currentNanos = 0L
                var readable = true
                try {
                    sinceNanos = since.getLong(nanoField)
                    currentNanos = currentTime.getLong(nanoField)
                } catch (e: TimeException) {
                    readable = false
                } catch (e: ArithmeticException) {
                    readable = false
                }
                if (readable) {
                    nanos = currentNanos - sinceNanos
                    // Keeps nanos in the same direction as seconds. Example: since 10.8s and now
                    // 12.3s give seconds 1 and nanos -500,000,000; this is corrected to
                    // 500,000,000, so the span is 1.5s.
                    if (seconds > 0L && nanos < 0L) {
                        nanos += 1000000000L
                    } else if (seconds < 0L && nanos > 0L) {
                        nanos -= 1000000000L
                    } else if (seconds == 0L && nanos != 0L) {
                        try {
                            seconds = since.until(currentTime.with(nanoField, sinceNanos), unit)
                        } catch (e: TimeException) {
                        } catch (e: ArithmeticException) {
                        }
                    }
                }
            }
            // Compares truncated whole minutes. With rateLimitMinutes 5, a gap of 4 min 59 s gives
            // 4, so the result stays false until five full minutes have passed. A lastDisplayed in
            // the future gives a negative gap and also false.
            if (TimeSpan.ofSeconds(seconds, nanos).seconds / 60L < minutes) {
                z = false
            }
        }
    }
    return z
}

/**
 * Advances the registry with the default callbacks, then adds observer to applyObservers and
 * returns a handle wrapping it.
 */
fun openGlobalSnapshot(observer: TaggedLambda): ObserverHandle {
    val current = SnapshotRegistry.current
    SnapshotRegistry.advance(SnapshotCallbacks.DEFAULT)
    // applyObservers is read and replaced under the lock, so two concurrent registrations cannot
    // overwrite each other's update.
    synchronized(SnapshotRegistry.lock) {
        SnapshotRegistry.applyObservers = CollectionOps.withElement(observer, SnapshotRegistry.applyObservers)
    }
    return ObserverHandle(observer, 0)
}

/**
 * With no observer k the block runs directly. Otherwise it runs inside a snapshot that reports to
 * k. That snapshot is nested in the current one when the current one is not writable; otherwise it
 * is a new ObservedSnapshot over the current writable snapshot or over none.
 */
fun <T> withSnapshot(a: () -> T, k: ((Any) -> Unit)?): T {
    if (k == null) {
        return a()
    }
    val current = SnapshotRegistry.current.get() as StateSnapshot?
    val snapshot: StateSnapshot
    if (current != null && current !is WritableSnapshot) {
        if (k == null) {
            return a()
        }
        snapshot = current.nested(k)
    } else {
        snapshot = ObservedSnapshot(current as? WritableSnapshot, k, null, true, false)
    }
    try {
        // The previous snapshot is restored before the new one is disposed, and both happen even
        // when a throws.
        val previous = snapshot.enter()
        try {
            return a()
        } finally {
            StateSnapshot.restore(previous)
        }
    } finally {
        snapshot.dispose()
    }
}

/**
 * Z-component of the cross product of (f1,f2) and (f3,f4), positive when the second vector lies
 * counterclockwise of the first. Example: (1,0) and (0,1) give 1*1 - 0*0 = 1.
 */
fun crossProduct2D(f1: Float, f2: Float, f3: Float, f4: Float): Float {
    return f1 * f4 - f2 * f3
}

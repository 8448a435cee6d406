/*
 * Dispatches an integer kind to one of many unrelated small operations, each of which reads its
 * inputs by casting target and argument to the types that kind expects. invoke returns a computed
 * value for some kinds: bounds, a preferences file, a device type, a clipboard manager, a
 * user-agent string, a download service, a zip-step flag or a cache directory. The other kinds go
 * to runTask for their side effects, and invoke then returns Unit. c forwards to invoke, so both
 * entry points behave the same. If target or argument has the wrong type for the kind, the cast
 * throws ClassCastException.
 */
package app.pagecache

import android.app.UiModeManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import android.text.style.URLSpan
import app.bounds.Bounds
import app.bounds.Point
import app.checks.Checks
import app.collections.NodeStack
import app.collections.ValueSet
import app.constraints.ConstraintWatch
import app.constraints.TrackerListener
import app.core.LinkOpener
import app.datastore.DataStoreHolder
import app.debug.DebugOptions
import app.device.DeviceType
import app.devicecheck.DeviceDetector
import app.geometry.IntOffsets
import app.graphics.CanvasHandle
import app.ime.CoordinatesHolder
import app.keyboard.components.ClipboardWatcher
import app.layout.LayoutKeys
import app.layout.PlaceScope
import app.math.MathUtils
import app.modifier.ModifierNode
import app.nimbus.RequestInterceptor
import app.onboarding.TermsView
import app.platform.AccessibilityBridge
import app.platform.BoundedSemanticsNode
import app.platform.HostView
import app.platform.ScrollObservation
import app.random.RandomSource
import app.retry.BackoffState
import app.runtime.ChangeRecorder
import app.runtime.ChangeSink
import app.runtime.RuntimeState
import app.runtime.RuntimeToken
import app.scope.ScopeNode
import app.scope.ScopeValue
import app.semantics.SemanticsConfig
import app.shapes.RectUtils
import app.state.StateNode
import app.support.Coordinator
import app.support.DelegateHolder
import app.support.PlacementOwner
import app.support.PlacementRequest
import app.support.SdkHelpers
import app.support.SemanticsSource
import app.sync.AppUtils
import app.toolbar.TooltipHideTask
import app.vibe.VibeViewHolder
import app.vibeads.AdVibeHolder
import app.vibes2.AdViewItem
import com.calsara.keyboard.DebugConfigActivity
import com.calsara.keyboard.EntryActivity
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView
import com.qualeren.sdk.internal.ImageUtils
import com.qualeren.sdk.internal.framework.api.NetworkClient
import com.qualeren.sdk.ml.internal.di.module.CoreComponents
import com.qualeren.sdk.ml.internal.framework.cache.CacheDirectory
import com.qualeren.sdk.ml.internal.framework.network.DownloadService
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker
import com.qualeren.sdk.ml.internal.framework.network.NetworkConfig
import com.qualeren.sdk.ml.internal.framework.network.NetworkUserAgent
import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView
import java.io.File
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Runs one of several small tasks, selected by [kind], on [target] and [argument]. */
@Suppress("UNCHECKED_CAST")
class MultiTask(val kind: Int, val target: Any?, val argument: Any?) : Lambda<Any?>(0), () -> Any?, zl.a_2 {

    /**
     * Forwards to invoke, so callers of the interface method get the same result per kind.
     */
    override fun c(): Any? = invoke()

    // Constructor for kind 7
    constructor(node: androidx.compose.ui.node.a_2, ref: Ref.ObjectRef<Any?>) : this(7, ref, node)

    override fun invoke(): Any? {
        when (kind) {
            // These kinds return Unit after their side effect. Kind 25 has no branch of its own in
            // runTask and reaches its else branch.
            0, 2, 3, 4, 5, 7, 8, 9, 10, 12, 13, 14, 16, 17, 18, 19, 21, 22, 23, 24, 25 -> {
                runTask()
                return Unit
            }
            1 -> {
                // A bounds value already held in target takes priority over one computed from
                // coordinates.
                val target = this.target as Bounds?
                if (target != null) return target
                // Returns null when the holder has no coordinates yet. Otherwise the result is a
                // rectangle anchored at the origin with the coordinates' size.
                val manager = (argument as CoordinatesHolder).coordinates() ?: return null
                return RectUtils.fromOffset(Point.ORIGIN, AppUtils.toSize(manager.size()))
            }
            11 -> {
                val context = target as Context
                val name = (argument as DataStoreHolder).name
                // The file name is joined from the holder's name and the protobuf preferences
                // suffix, then joined again with the datastore folder name, and resolved under the
                // application's filesDir, not the given context's.
                val fileName = Checks.join(".preferences_pb", name)
                val filesDir = context.applicationContext.filesDir
                return File(filesDir, Checks.join(fileName, "datastore/"))
            }
            15 -> {
                // Classifies the device form factor
                val context = target as Context
                val detector = argument as DeviceDetector
                // The order of checks decides the result. TV signals win first, then tablet
                // signals, then the model-name phone test, then the telephony test. For example, a
                // model of "SM-T500" lowercases to "sm-t500" and is reported as TABLET even if it
                // also has telephony.
                val modeManager = context.getSystemService("uimode") as? UiModeManager
                // A UI mode type of 4 is treated as TV. A missing UiModeManager skips this check
                // rather than failing.
                if (modeManager != null && modeManager.getCurrentModeType() == 4) return DeviceType.TV
                val packageManager = context.packageManager
                if (packageManager.hasSystemFeature("android.software.leanback") || packageManager.hasSystemFeature("com.google.android.tv")) return DeviceType.TV
                val model = Build.MODEL.lowercase(Locale.US)
                // A smallest screen width of 800dp or more also counts as a tablet, whatever the
                // model string says.
                if (model.contains("tablet") || model.contains("sm-t") || context.resources.getConfiguration().smallestScreenWidthDp >= 800) return DeviceType.TABLET
                val phoneModel = Build.MODEL.lowercase(Locale.US)
                if (phoneModel.contains("phone")) return DeviceType.MOBILE
                val telephonyManager = context.getSystemService("phone") as? TelephonyManager
                // A device whose phone type is 0 is reported as OTHER. If no TelephonyManager is
                // available, the result falls through to MOBILE.
                if (telephonyManager != null && telephonyManager.getPhoneType() == 0) return DeviceType.OTHER
                return DeviceType.MOBILE
            }
            20 -> {
                val mochaIME = target as MochaIME
                val clipboardManager = mochaIME.getSystemService("clipboard") as ClipboardManager
                // Registers the watcher's listener on every call and hands back the manager, so
                // each invocation adds another registration.
                clipboardManager.addPrimaryClipChangedListener((argument as ClipboardWatcher).clipListener)
                return clipboardManager
            }
            26 -> {
                // User agent string
                val target = target as NetworkClient
                val info = argument as Context
                val pkgInfo = info.packageManager.getPackageInfo(info.packageName, 128)
                // Builds "package/versionName (Android; sdk; brand; model; languageTag)" followed
                // by a fixed suffix, using the SDK's default locale rather than the context's.
                return "${info.packageName}/${pkgInfo.versionName} (Android; ${Build.VERSION.SDK_INT}; ${Build.BRAND}; ${Build.MODEL}; ${ImageUtils.defaultLocale().toLanguageTag()}) com.example.keyboard"
            }
            27 -> {
                // Download service for model files
                val target = target as CoreComponents
                val info2 = target.networkClient.value as NetworkUserAgent
                // The config carries the user agent and the caller's interceptor list. The same
                // list is read back below as config.customInterceptors.
                val config = NetworkConfig(info2, argument as List<Interceptor>)
                val serverBaseUrl = "https://api.service.example/"
                val builder2 = Retrofit.Builder().baseUrl(serverBaseUrl)
                val httpBuilder = OkHttpClient.Builder()
                val tu = TimeUnit.SECONDS
                // Connect and read timeouts are both 30 seconds.
                httpBuilder.connectTimeout(30L, tu)
                httpBuilder.readTimeout(30L, tu)
                // The request interceptor is added before the custom ones, so it runs first, and
                // the custom interceptors follow in list order.
                httpBuilder.addInterceptor(RequestInterceptor(config))
                for (interceptor in config.customInterceptors as List<Interceptor>) httpBuilder.addInterceptor(interceptor)
                return builder2.client(httpBuilder.build()).build().create(DownloadService::class.java)
            }
            28 -> {
                // Moves to the next zip entry; true while there is one
                val entryRef = this.target as Ref.ObjectRef<Any?>
                // Stores the next entry in the shared ref before returning, so the loop body reads
                // the current entry from target. A null entry marks the end of the stream and
                // yields false.
                entryRef.element = ((argument as Ref.ObjectRef<Any?>).element as ZipInputStream).nextEntry
                return entryRef.element != null
            }
        }
        // Cache directory for model files
        return CacheDirectory((target as Context).filesDir, (argument as ModelFilesDownloadWorker).fileNameFor(RandomSource.shared.next().toString()))
    }

    fun runTask() {
        when (kind) {
            // Reads the LayoutKeys.local value through the navigator and publishes it in the
            // shared ref for the caller.
            0 -> (target as Ref.ObjectRef<Any?>).element = SdkHelpers.readValue(argument as Navigator, LayoutKeys.local)
            2 -> {
                val target = this.target as RuntimeState
                val token = argument as RuntimeToken
                RuntimeState.clear(target, null, null)
            }
            3 -> {
                val target = this.target as ValueSet
                val consumer = argument as ChangeSink
                // Hands every stored value to the recorder in index order, stopping at size, so
                // the values array may be longer than size.
                for (i in 0 until target.size) {
                    (consumer as ChangeRecorder).record(target.values[i] as Any)
                }
            }
            4 -> {
                val target = this.target as ScopeNode
                target.block.invoke(argument as ScopeValue)
            }
            5 -> {
                val m = argument as StateNode
                (target as Ref.ObjectRef<Any?>).element = m.readState()
            }
            7 -> {
                val node = argument as androidx.compose.ui.node.a_2
                val ref = target as Ref.ObjectRef<Any?>
                val chain = node.w
                // If the chain head's childKindSet lacks bit 8, the walk is skipped entirely.
                if ((chain.head.childKindSet and 8) == 0) return
                // Walks from tail to head through parent links and visits only nodes whose kindSet
                // has bit 8.
                var child: ModifierNode? = chain.tail
                while (child != null) {
                    if ((child.kindSet and 8) != 0) {
                        var branch: ModifierNode? = child
                        var set: NodeStack? = null
                        while (branch != null) {
                            if (branch is SemanticsSource) {
                                // A clearing node starts a fresh config marked isClearing that
                                // replaces whatever the ref held. Nodes visited afterwards write
                                // into this new config.
                                if (branch.clearsDescendants()) {
                                    val t = SemanticsConfig()
                                    ref.element = t
                                    t.isClearing = true
                                }
                                // A merging node flags the config already in the ref. If nothing
                                // is clearing, ref.element must already hold a SemanticsConfig, or
                                // the cast fails.
                                if (branch.mergesDescendants()) {
                                    (ref.element as SemanticsConfig).isMerging = true
                                }
                                branch.applyTo(ref.element as SemanticsConfig)
                            } else if ((branch.kindSet and 8) != 0 && branch is DelegateHolder) {
                                // Counts delegates that have bit 8. With exactly one, the walk
                                // continues straight into it through the continue below without
                                // using the stack. With two or more, the pending branch and each
                                // matching delegate are pushed, so siblings are visited later.
                                var sub = branch.firstDelegate
                                var count = 0
                                while (sub != null) {
                                    if ((sub.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            branch = sub
                                        } else {
                                            // The stack starts with room for 16 nodes and is
                                            // created only when a second matching delegate
                                            // appears.
                                            if (set == null) set = NodeStack(arrayOfNulls<ModifierNode>(16))
                                            if (branch != null) {
                                                set.push(branch)
                                                branch = null
                                            }
                                            set.push(sub)
                                        }
                                    }
                                    sub = sub.child
                                }
                                if (count == 1) continue
                            }
                            // Resumes with the next pushed delegate. A null result ends the
                            // branch, and the walk moves on to the parent.
                            branch = SdkHelpers.popOrNull(set)
                        }
                    }
                    child = child.parent
                }
            }
            8 -> {
                val target = this.target as PlacementOwner
                var scope = target.coordinator().lookahead?.placementScope
                // Falls back to the owner view's placement scope when the coordinator has no
                // lookahead scope.
                if (scope == null) scope = (SdkHelpers.requireOwner(target.layoutNode) as HostView).getPlacementScope()
                val size = argument as PlacementRequest
                val dst = size.layerBlock
                if (dst == null) {
                    // With no layer block, placement goes through PlaceScope.place using the
                    // request's position and zIndex unchanged.
                    PlaceScope.place(target.coordinator(), size.position, size.zIndex)
                } else {
                    val p = target.coordinator()
                    val off = size.position
                    val f = p.offsetCorrection
                    // Adds the coordinator's offset correction to the position component by
                    // component: x from the high 32 bits, y from the low 32. For example, a
                    // position (10, 20) with a correction (2, -3) places at (12, 17).
                    p.placeAt(IntOffsets.pack((off shr 32).toInt() + (f shr 32).toInt(), (off and 0xFFFFFFFFL).toInt() + (f and 0xFFFFFFFFL).toInt()), size.zIndex, dst)
                }
            }
            9 -> {
                val target = this.target as Coordinator
                target.drawWith(argument as CanvasHandle)
            }
            10 -> {
                val target = this.target as ScrollObservation
                val oldDist = target.horizontalRange
                val oldHeap = target.verticalRange
                val newDist = target.lastX
                val newHeap = target.lastY
                // Each delta is the current range value minus the last seen one. It is 0 when
                // either side is missing. For example, a horizontal value of 120 against a lastX
                // of 100 gives a dx of 20.
                val dx = if (oldDist != null && newDist != null) oldDist.value().toFloat() - newDist.toFloat() else 0f
                val dy = if (oldHeap != null && newHeap != null) oldHeap.value().toFloat() - newHeap.toFloat() else 0f
                if (dx != 0f || dy != 0f) {
                    val handler = argument as AccessibilityBridge
                    val virtualId = target.id
                    val viewId = handler.toVirtualId(virtualId)
                    // Refreshes the on-screen bounds of the currently focused virtual node's info
                    // before invalidating the view. An IllegalStateException from the node info is
                    // swallowed so the rest of the update still runs.
                    val node = handler.currentNodes()[handler.focusedVirtualId] as BoundedSemanticsNode?
                    if (node != null) {
                        try {
                            val buf = handler.focusedNodeInfo
                            buf?.setBoundsInScreen(handler.boundsInScreen(node))
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    handler.view.invalidate()
                    val node2 = handler.currentNodes()[viewId] as BoundedSemanticsNode?
                    if (node2 != null) {
                        val bounds = node2.node?.layoutNode
                        if (bounds != null) {
                            // Records the ranges under the mapped id before reporting the subtree
                            // change, so listeners see the new ranges.
                            if (oldDist != null) handler.horizontalRanges[viewId] = oldDist
                            if (oldHeap != null) handler.verticalRanges[viewId] = oldHeap
                            handler.notifySubtreeChanged(bounds)
                        }
                    }
                }
                // The last values are updated even when nothing moved, so the next call measures
                // only new scrolling.
                if (oldDist != null) target.lastX = oldDist.value()
                if (oldHeap != null) target.lastY = oldHeap.value()
            }
            12 -> {
                com.bumptech.glide.d_2.L0(
                    GlobalScope,
                    Dispatchers.Main.immediate,
                    0,
                    androidx.lifecycle.n_2(target as androidx.lifecycle.LiveData<Any?>, argument as androidx.lifecycle.s0_2, null),
                    2
                )
            }
            13 -> {
                val viewModel = (target as ConstraintWatch).tracker
                val listener = argument as TrackerListener
                synchronized(viewModel.lock) {
                    // Tracking stops only when this listener was actually present and its removal
                    // left the list empty. The lock keeps the check and the stop together.
                    if (viewModel.listeners.remove(listener) && viewModel.listeners.isEmpty()) viewModel.stopTracking()
                }
            }
            14 -> {
                val holder = target
                com.google.android.gms.internal.ads.a_2.x(holder)
                com.google.android.gms.internal.ads.a_2.x(holder)
                throw NullPointerException()
            }
            16 -> {
                val instance = target as BackoffState
                // Grows the delay by 10% and caps it at maxDelayMs. For example, 1000 becomes
                // 1100, but with a max of 1050 it becomes 1050. The latch countdown then releases
                // a waiter, which reads the updated delay.
                instance.delayMs = Math.min(instance.maxDelayMs, MathUtils.roundToLong(instance.delayMs * 1.1))
                (argument as CountDownLatch).countDown()
            }
            17 -> {
                val target = this.target as DebugConfigActivity
                val option = argument as String
                // The parsed option is passed on before the activity finishes. The entry activity
                // is then started from this activity.
                com.bumptech.glide.d_2.z1(target, DebugOptions.parse(option))
                val applicationContext = target.applicationContext
                androidx.fragment.app.z0_2.l(applicationContext)
                target.finish()
                target.startActivity(Intent(target, EntryActivity::class.java))
            }
            18 -> {
                // A sticker pack row's click goes to the adapter's click callback.
                val target = this.target as app.stickers2.StickerAdapter
                // Forwards the clicked pack to the adapter's source callback without any other
                // handling.
                target.source.invoke(argument as app.stickers2.StickerPack)
            }
            19 -> {
                val target = this.target as String?
                if (target != null) {
                    // Null or blank text opens nothing. Other text is opened with the flag set to
                    // false.
                    if (!target.isBlank()) {
                        val la = argument as LinkOpener
                        la.openLink(target, false)
                    }
                }
            }
            21 -> {
                val holder = target as TermsView
                val presenter = holder.presenter() as app.onboarding.TermsPresenter
                val span = argument as URLSpan
                val url: String = span.url
                // Matching is case-sensitive, and "terms" is tested first, so a URL that contains
                // both words logs only "terms". A URL with neither word logs nothing.
                if (url.contains("terms", false)) {
                    presenter.logEvent("terms")
                } else if (url.contains("privacy", false)) {
                    presenter.logEvent("privacy")
                }
            }
            22 -> {
                // Undoes the tooltip's showing: the tooltip stops following the IME lifecycle and
                // the toolbar slides back in, hiding the tooltip at the end.
                val target = this.target as ToolbarView
                val owner = target.lifecycleOwner
                val tooltip = argument as JalbedorTextTooltipToolbarView
                (owner as app.keyboard.components.LifecycleListenerRegistry).removeLifecycleListener(tooltip)
                target.layout.animate().withEndAction(TooltipHideTask(tooltip, 0)).translationX(0.0f)
            }
            23 -> {
                val target = this.target as VibeViewHolder
                // The press animation starts before the callback runs, so it plays even if the
                // callback moves focus elsewhere.
                target.vibeAnimator.start()
                target.onVibePressed.invoke(argument as AdViewItem)
            }
            24 -> {
                val target = this.target as AdVibeHolder
                // The click is forwarded unchanged to the holder's item callback.
                target.onItemClick.invoke(argument as AdViewItem)
            }
            else -> {
                val target = this.target as (String) -> Any?
                val url = (argument as String).lowercase(Locale.ROOT)
                target.invoke(url)
            }
        }
    }
}

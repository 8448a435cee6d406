/*
 * Adapts one untyped target object to many unrelated callback interfaces: the secondary
 * constructors pick the target, often by SDK level, and most methods cast target to the type they
 * need, so calling a method whose expected type differs from the stored target fails with a cast
 * exception. The largest path is onPostMessage. It receives a page message through the WebView
 * boundary interfaces and either answers the "ready" handshake or decodes a JSON MRAID command. It
 * then updates the controller's host state, changes the ad view's layout where the command asks,
 * and returns one JavaScript string to the page. buildSnapshot keeps per-pointer state in the
 * target map between calls, so successive calls must share the same bridge instance.
 */
package app.webbridge

import android.app.Dialog
import android.content.ClipData
import android.content.ClipDescription
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import com.adsbynimbus.render.mraid.Host
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

import app.accessibility.ViewCommand
import app.actionbar.ToolbarMenuCallback
import app.boundary.BoundaryReflection
import app.callback.ResultCallback
import app.collection.LongKeyMap
import app.compat.InputContentInfoBase
import app.compat.MessagePortAdapter
import app.compat.ObjectPair
import app.compose.ComposeRootView
import app.controller.ControllerActions
import app.dependency.Dependency
import app.fonts.FontEntry
import app.graphics.FontStyleReader
import app.inputcontent.InputContentInfoApi25
import mq.a_2
import app.nimbus.ControllerClickListener
import app.nimbus.MraidController
import app.pager.PagerAccessibilityProvider
import app.pointer.PointerChange
import app.pointer.PointerEventBatch
import app.pointer.PointerState
import app.pointer.RawPointerData
import app.pointer.RawPointerEvent
import app.pointer.ScreenPositionMapper
import app.profile.DiagnosticsListener
import app.profile.ProfileInstallerLog
import app.provider.InstanceProvider
import app.reflect.TypeRefs
import app.runtime.RuntimeEnvironment
import app.service.ServiceComponent
import app.service.ServiceConfig
import app.service.ServiceSettings
import app.util2.AssetFetcherFactory
import app.util2.AssetLoader
import app.util2.ByteArrayConverter
import app.util2.Loader
import app.util2.LoaderFactory
import app.util2.MultiLoaderFactory
import app.view.traversal.ContentInfoBuilderApi31
import app.view.traversal.ContentInfoBuilderCompat
import app.view.traversal.DecorFitsApi16
import app.view.traversal.DecorFitsApi30
import app.view.traversal.KeyboardController
import app.view.traversal.KeyboardControllerApi30
import app.view.traversal.ViewCompatHelper
import app.webkit.PeerFactory
import app.webkit.ReplyProxy
import app.widget.DependencyHolder
import app.widget.MenuItemClickHandler
import app.window.CutoutCompat

import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer

import kotlin.math.roundToInt

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface

import app.mraid.CalendarEventCommand
import app.mraid.CloseCommand
import app.mraid.ExpandCommand
import app.mraid.ExpandProperties
import app.mraid.ExpandPropertiesCommand
import app.mraid.ExposureCommand
import app.mraid.LayoutChangeHandler as HostLayoutListener
import app.mraid.MraidCommand
import app.mraid.MraidJs
import app.mraid.OpenCommand
import app.mraid.OrientationProperties
import app.mraid.OrientationPropertiesCommand
import app.mraid.PlayVideoCommand
import app.mraid.ResizeCommand
import app.mraid.ResizeLayoutListener
import app.mraid.ResizeProperties
import app.mraid.ResizePropertiesCommand
import app.mraid.StorePictureCommand
import app.mraid.UnloadCommand
import app.mraid.WebViewPosition

/**
 * target is the only state the class holds; its runtime type decides which of the implemented
 * methods can be used, and the no-argument constructor leaves it null, so only methods that never
 * read target work on such an instance.
 */
open class NimbusMessageBridge(@JvmField var target: Any?) : AdResult, MenuItemClickHandler, FontStyleReader, ResultCallback,
    DiagnosticsListener, ViewCommand, WebMessageListenerBoundaryInterface, InstanceProvider, LoaderFactory,
    AssetFetcherFactory, ByteArrayConverter {
    /**
     * Packs a content URI, its description and a second URI into an input-content-info object; API
     * 25 and above use the API 25 variant, older releases use the base class with an extra
     * argument of 4.
     */
    public constructor(uri: Uri, description: ClipDescription, uri1: Uri): this(
        if (Build.VERSION.SDK_INT >= 25) InputContentInfoApi25(uri, description, uri1)
        else InputContentInfoBase(uri, description, uri1, 4)
    )
    // kind 18 keeps the view's overlay, any other kind a keyboard controller for the view
    public constructor(view: View, kind: Int): this(
        if (kind != 18) {
            // On API 30 and above the view is assigned to the controller again after construction
            // through apply; below 30 the view is only passed to the constructor.
            if (Build.VERSION.SDK_INT >= 30) KeyboardControllerApi30(view).apply { this.view = view }
            else KeyboardController(view)
        } else view.overlay
    )
    /**
     * Builds a content-info builder from the clip data and int argument, choosing the API 31 class
     * on 31 and above and the compat class otherwise.
     */
    public constructor(data: ClipData, i: Int): this(
        if (Build.VERSION.SDK_INT >= 31) ContentInfoBuilderApi31(data, i) else ContentInfoBuilderCompat(data, i)
    )
    public constructor(workDatabase: WorkDatabase): this(workDatabase as Any?)
    public constructor(): this(null as Any?)
    /**
     * ByteBuffer matches what convert returns, so the loader's declared data type and the
     * converted bytes agree.
     */
    override fun getDataClass(): Class<*> = ByteBuffer::class.java
    /**
     * Requires target to be an AssetManager; passing this as the converter lets the loader turn
     * raw bytes into ByteBuffers through convert.
     */
    override fun build(factory: MultiLoaderFactory): Loader = AssetLoader(target as AssetManager, this)
    /**
     * Pairs each raw pointer with its remembered previous state to build a change set; target must
     * be a LongKeyMap from pointer id to PointerState and is updated as a side effect. For
     * example, pointer 7 goes down at uptime 100 with nothing stored, so its previous uptime is
     * 100, its previous position is the current one and previousDown is false. If pointer 7 is
     * lifted at uptime 116, the stored state supplies the previous values and the entry is then
     * removed.
     */
    public fun buildSnapshot(event: RawPointerEvent, positionMapper: ScreenPositionMapper): PointerEventBatch {
        val pointers = event.pointers
        // Sized to the pointer count because every raw pointer adds exactly one change, keyed by
        // its id.
        val changes = LongKeyMap<PointerChange>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as RawPointerData
            val previous = (target as LongKeyMap<Any?>).get(data.id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // The stored position is in screen coordinates and is mapped back to local space
                // at the current call, so a view that moved between events still yields a
                // consistent previous position; positionMapper must be a ComposeRootView.
                previousPosition = (positionMapper as ComposeRootView).screenToLocal(previous.positionOnScreen)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            val id = data.id
            changes.put(id, PointerChange(id, data.uptime, data.position, data.down, data.pressure, previousUptime,
                previousPosition, previousDown, data.type, data.issuesEnterExit, data.historical, data.scrollDelta))
            val down = data.down
            val stateId = data.id
            // Only pointers that are still down are remembered, so a pointer that lifts and later
            // presses again with the same id starts with previousDown false instead of looking
            // like a drag.
            if (down) (target as LongKeyMap<Any?>).put(stateId, PointerState(data.uptime, data.positionOnScreen, down))
            else (target as LongKeyMap<Any?>).remove(stateId)
        }
        // The batch keeps the original event next to the id-keyed changes for code that needs the
        // raw event.
        return PointerEventBatch(changes, event)
    }
    /**
     * Accessibility action that advances the pager by one page; view must be a ViewPager2 and
     * target a PagerAccessibilityProvider, and it reports true whether or not the page change was
     * made.
     */
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val provider = target as PagerAccessibilityProvider
        // The next index comes from the view argument's current item, while the page change itself
        // is issued on the provider's own viewPager.
        val nextItem = pager.currentItem + 1
        val viewPager = provider.viewPager
        if (viewPager.s) viewPager.c(nextItem, true)
        return true
    }
    /**
     * Requires target to be an ActionMenuView; the mode change is forwarded to the callback in its
     * w field and is dropped when that field is null.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (target as ActionMenuView).w
        callback?.onMenuModeChange(menu)
    }
    /**
     * Declaring WEB_MESSAGE_LISTENER is what lets the boundary layer treat this object as a web
     * message listener that receives onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER")
    /**
     * Requires target to be a DependencyHolder and builds a new ServiceComponent on every call;
     * the seven fields are passed by position, so their order must match the constructor's
     * parameter order or the casts fail.
     */
    override fun get(): Any {
        val holder = target as DependencyHolder
        return ServiceComponent(holder.first as Dependency, holder.second as Dependency, holder.third as Dependency,
            holder.fourth as Dependency, holder.fifth as ServiceConfig, holder.sixth as ServiceSettings,
            holder.seventh as RuntimeEnvironment)
    }
    /**
     * Selection passes through two levels: the menu view's B must itself be a bridge wrapping a
     * Toolbar, and with no B the item is reported unhandled. If the toolbar's H.G call returns
     * true the item counts as handled; otherwise it goes to the window callback of the action bar
     * in the toolbar's J callback, with feature id 0.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val menuView = target as ActionMenuView
        if (menuView.B == null) return false
        val toolbarListener = menuView.B as NimbusMessageBridge
        if ((toolbarListener.target as Toolbar).H.G(item)) return true
        val itemListener = (toolbarListener.target as Toolbar).J
        return itemListener != null &&
            (itemListener as ToolbarMenuCallback).actionBar.windowCallback.onMenuItemSelected(0, item)
    }
    override fun onDiagnostic() {}
    /**
     * Requires the argument to be a FontEntry and returns its weight for font style matching,
     * alongside isItalic.
     */
    override fun getWeight(o: Any?): Int = (o as FontEntry).weight
    /**
     * Converts the boundary handlers to typed interfaces by reflection, wraps each message port,
     * and collects any reply in script, which is evaluated once at the end. target must be an
     * MraidController.
     */
    override fun onPostMessage(view: WebView, handler: InvocationHandler, uri: Uri, isMainFrame: Boolean, replyHandler: InvocationHandler) {
        val webMessage = BoundaryReflection.castTo(WebMessageBoundaryInterface::class.java, handler) as WebMessageBoundaryInterface
        val data = webMessage.data
        val ports = webMessage.ports
        val portAdapters = Array(ports.size) { index -> MessagePortAdapter(ports[index]) }
        val message = ObjectPair(data, portAdapters)
        val replyProxy: IsomorphicObjectBoundaryInterface =
            BoundaryReflection.castTo(JsReplyProxyBoundaryInterface::class.java, replyHandler) as JsReplyProxyBoundaryInterface
        // creates the reply proxy peer for this handler if it does not exist yet
        replyProxy.getOrCreatePeer(PeerFactory(replyProxy, 0)) as ReplyProxy
        val controller = target as MraidController
        val adView = controller.adView
        val script: String
        // Handshake: the ad view's pixel bounds are divided by density and rounded to dp, so a 960
        // px wide view at density 3.0 reports 320. That position is stored as both current and
        // default, the state becomes "default", and the script sets position, state and
        // viewability before the stateChange and ready events so page handlers see the values
        // already set.
        if (message.first as String? == "ready") {
            val displayMetrics = adView.resources.displayMetrics
            val position = WebViewPosition(
                (adView.width / displayMetrics.density).roundToInt(),
                (adView.height / displayMetrics.density).roundToInt(),
                (adView.left / displayMetrics.density).roundToInt(),
                (adView.top / displayMetrics.density).roundToInt()
            )
            val viewable = adView.viewable
            val builder = StringBuilder()
            val host = controller.host
            host.CurrentPosition = position
            host.DefaultPosition = position
            host.State = "default"
            host.isViewable = viewable
            MraidJs.appendPosition(builder, position, true)
            MraidJs.appendState("default", builder)
            MraidJs.appendProperty(builder, "isViewable", viewable.toString())
            MraidJs.appendStateChange("default", builder)
            MraidJs.appendEvent(builder, "ready")
            script = builder.toString()
        } else {
            val commandText = message.first as String?
            val builder = StringBuilder()
            val host = controller.host
            // While the host state is "hidden" or "loading" no command is decoded, script stays
            // empty and the page gets no reply.
            if (!setOf("hidden", "loading").contains(host.State)) {
                val command = if (commandText != null) {
                    // A decode exception is passed to a_2.d and becomes a null command; a null
                    // message also gives null, and both end in the "invalid command" error.
                    runCatching { MraidJs.json.decode(MraidCommand.serializer(), commandText) as MraidCommand }
                        .onFailure { a_2.d(it.message) }
                        .getOrNull()
                } else null
                when (command) {
                    is ExposureCommand -> {
                        // Exposure reports the visible rect's size and origin as read from the
                        // view, without the density scaling used in the ready reply.
                        val exposure = adView.exposure
                        val visibleRect = adView.visibleRect
                        val width = visibleRect.width()
                        val height = visibleRect.height()
                        val left = visibleRect.left
                        val top = visibleRect.top
                        MraidJs.appendExposureChange(builder, exposure, WebViewPosition(width, height, left, top))
                    }
                    is CloseCommand -> ControllerActions.close(controller)
                    is ExpandCommand -> if (host.PlacementType == "inline" && host.State != "expanded") {
                        val expandHost = controller.host
                        runCatching {
                            val displayMetrics = adView.resources.displayMetrics
                            // Expand properties are in dp and become pixels here, so 320 dp at
                            // density 2.0 becomes 640 px.
                            val width = (expandHost.ExpandProperties.width * displayMetrics.density).roundToInt()
                            val height = (expandHost.ExpandProperties.height * displayMetrics.density).roundToInt()
                            val parent = adView.parent as ViewGroup
                            // A placeholder with the ad's layout params takes the ad's index in
                            // the parent, so siblings keep their layout while the ad is away; it
                            // is stored as a tag on the ad view so it can be reached from it.
                            val placeholder = View(adView.context)
                            placeholder.layoutParams = adView.layoutParams
                            parent.addView(placeholder, parent.indexOfChild(adView))
                            adView.setTag(R.id.placeholder, placeholder)
                            // The ad view must leave its parent before setContentView, because a
                            // view with a parent cannot be added to another container.
                            parent.removeView(adView)
                            val dialog = Dialog(adView.context, R.style.NimbusContainer)
                            // The dialog cannot be cancelled, so the back key does not close it
                            // and the close button added below stays the way out.
                            dialog.setCancelable(false)
                            val window = dialog.window
                            if (window != null) {
                                val sdkInt = Build.VERSION.SDK_INT
                                // Cutout mode is applied on API 28 and above, and decor fitting is
                                // turned off so content can draw under the system bars, which the
                                // insets controller then hides when one is available.
                                if (sdkInt >= 28) CutoutCompat.applyCutoutMode(window.attributes)
                                if (sdkInt >= 30) {
                                    DecorFitsApi30.setDecorFitsSystemWindows(window, false)
                                } else {
                                    DecorFitsApi16.setDecorFitsSystemWindows(window, false)
                                }
                                val insetsController = ViewCompatHelper.getInsetsController(window.decorView)
                                if (insetsController != null) {
                                    val impl = insetsController.impl
                                    impl.setLightBars(true)
                                    impl.hideSystemBars()
                                    impl.applyBehavior()
                                }
                            }
                            dialog.setContentView(adView, ViewGroup.LayoutParams(-1, -1))
                            adView.setTag(R.id.expand_container, dialog)
                            val closeButton = ImageButton(adView.context)
                            // One 8 dp value converted to pixels serves as both margin and padding
                            // of the close button, which sits at the end side of the top.
                            val margin = adView.dpToPx(8)
                            closeButton.id = R.id.nimbus_close
                            val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(-2, -2, Gravity.END)
                            params.setMargins(margin, margin, margin, margin)
                            closeButton.layoutParams = params
                            closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                            closeButton.contentDescription = closeButton.context.getString(R.string.nimbus_dismiss)
                            closeButton.setPadding(margin, margin, margin, margin)
                            closeButton.setOnClickListener(ControllerClickListener(controller, 1))
                            adView.addView(closeButton)
                            // Scale is reset to 1 so the expanded view is not drawn with the scale
                            // it had inline.
                            adView.scaleX = 1.0F
                            adView.scaleY = 1.0F
                            val webView = adView.findViewById<WebView>(R.id.nimbus_web_view)
                            if (webView != null) {
                                // The layout listener is attached before the size change so it
                                // observes the layout pass those new params trigger.
                                webView.addOnLayoutChangeListener(HostLayoutListener(0, expandHost, webView))
                                val layoutParams = webView.layoutParams as ViewGroup.LayoutParams
                                layoutParams.width = width
                                layoutParams.height = height
                                webView.layoutParams = layoutParams
                            }
                            // The dialog is shown only after the whole view tree is in place.
                            dialog.show()
                            adView
                        }.onFailure { error ->
                            a_2.d(error.message)
                            // Any failure while expanding, such as a parent that is not a
                            // ViewGroup, is reported straight to the page with evaluateJavascript,
                            // because builder stays empty on this path.
                            val webView = adView.findViewById<WebView>(R.id.nimbus_web_view)
                            if (webView != null) {
                                val errorBuilder = StringBuilder()
                                MraidJs.appendError("error expanding ad", errorBuilder)
                                webView.evaluateJavascript(errorBuilder.toString(), null)
                            }
                        }
                    }
                    is OpenCommand -> {
                        // The command's url string is parsed into a Uri and handed to the
                        // controller.
                        val url = Uri.parse(command.url)
                        controller.open(url)
                    }
                    is UnloadCommand -> controller.unload()
                    is ResizeCommand -> if (host.PlacementType == "inline") {
                        // Resize applies only to inline placements: an expanded state or unset
                        // resize properties produce an error, and non-inline placements are
                        // ignored silently.
                        if (host.State == "expanded") {
                            MraidJs.appendError("invalid state", builder)
                        } else if (host.ResizeProperties == null) {
                            MraidJs.appendError("calling resize without setting properties", builder)
                        } else {
                            val resizeProperties = host.ResizeProperties as app.mraid.ResizeProperties?
                            if (resizeProperties != null) {
                                val webView = adView.findViewById<WebView>(R.id.nimbus_web_view)
                                if (webView != null) {
                                    // A resize layout listener is attached before the new params
                                    // are set, so it sees the layout that follows.
                                    webView.addOnLayoutChangeListener(ResizeLayoutListener(controller, webView))
                                    val displayMetrics = webView.resources.displayMetrics
                                    val layoutParams = webView.layoutParams as ViewGroup.LayoutParams
                                    // Size and offsets are dp converted to pixels and rounded, so
                                    // an offsetX of 10 dp at density 2.625 becomes 26.25 and then
                                    // a 26 px translation.
                                    layoutParams.width = (resizeProperties.width * displayMetrics.density).roundToInt()
                                    layoutParams.height = (resizeProperties.height * displayMetrics.density).roundToInt()
                                    webView.layoutParams = layoutParams
                                    webView.translationX = (resizeProperties.offsetX * displayMetrics.density).roundToInt().toFloat()
                                    webView.translationY = (resizeProperties.offsetY * displayMetrics.density).roundToInt().toFloat()
                                }
                            }
                        }
                    }
                    is ExpandPropertiesCommand -> {
                        // The new expand properties are stored on the host and echoed back as
                        // JSON, so the page's copy matches what a later expand will use.
                        val properties = command.properties
                        host.ExpandProperties = properties
                        val json = MraidJs.json
                        MraidJs.appendProperty(builder, "ExpandProperties",
                            json.encode(com.bumptech.glide.d_2.s1(json.module, TypeRefs.typeOf(ExpandProperties::class.java)), properties))
                    }
                    is OrientationPropertiesCommand -> {
                        // Orientation properties are stored and echoed back to the page the same
                        // way.
                        val properties = command.properties
                        host.OrientationProperties = properties
                        val json = MraidJs.json
                        MraidJs.appendProperty(builder, "OrientationProperties",
                            json.encode(com.bumptech.glide.d_2.s1(json.module, TypeRefs.typeOf(OrientationProperties::class.java)), properties))
                    }
                    is ResizePropertiesCommand -> {
                        // Each offset must lie between 50 minus the size and the max size minus
                        // the size. With a max width of 320 and a width of 300 the allowed offsetX
                        // range is -250 to 20, so an offset of 30 is rejected. On rejection the
                        // host keeps its earlier resize properties unchanged.
                        val requested = command.properties as ResizeProperties
                        val maxSize = host.MaxSize
                        val width = requested.width
                        val maxOffsetX = maxSize.width - width
                        val offsetX = requested.offsetX
                        // the offset must leave at least 50 units of the ad inside the max size
                        if (50 - width <= offsetX && offsetX <= maxOffsetX) {
                            val height = requested.height
                            val maxOffsetY = maxSize.height - height
                            val offsetY = requested.offsetY
                            if (50 - height <= offsetY && offsetY <= maxOffsetY) {
                                val properties = command.properties
                                host.ResizeProperties = properties
                                val json = MraidJs.json
                                MraidJs.appendProperty(builder, "ResizeProperties",
                                    json.encode(com.bumptech.glide.d_2.s1(json.module, TypeRefs.typeOf(ResizeProperties::class.java)), properties))
                            } else {
                                MraidJs.appendError("invalid resize properties", builder)
                            }
                        } else {
                            MraidJs.appendError("invalid resize properties", builder)
                        }
                    }
                    is StorePictureCommand, is PlayVideoCommand, is CalendarEventCommand ->
                        MraidJs.appendError("not supported", builder)
                    else -> MraidJs.appendError("invalid command", builder)
                }
            }
            script = builder.toString()
        }
        // A command that wrote nothing to builder, such as close or open, sends no script to the
        // page.
        if (script.isNotEmpty()) view.evaluateJavascript(script, null)
    }
    /**
     * Builds an asset fetcher for the given path from the manager passed in, without reading
     * target.
     */
    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.k_2 =
        com.bumptech.glide.load.data.k_2(manager, path, 0)
    /**
     * The result is first logged through the profile installer's diagnostics, then set as the
     * result code on target, which must be a ProfileInstallReceiver.
     */
    override fun onResult(i: Int, o: Any?) {
        ProfileInstallerLog.logDiagnostics.onResult(i, o)
        (target as ProfileInstallReceiver).setResultCode(i)
    }
    override fun onResult(o: app.callback.ViewState?) {
        com.google.android.gms.internal.ads.a_2.x(o)
        throw NullPointerException()
    }
    override fun isItalic(o: Any?): Boolean = (o as FontEntry).italic
    /**
     * ByteBuffer.wrap shares the array instead of copying it, so later writes to bs show through
     * the returned buffer.
     */
    override fun convert(bs: ByteArray): Any = ByteBuffer.wrap(bs)
    override fun onError(o: Any?) {
        com.google.android.gms.internal.ads.a_2.x(o)
        throw NullPointerException()
    }
}

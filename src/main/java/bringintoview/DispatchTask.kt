/*
 * Runs one of several unrelated jobs chosen by kind, reading three untyped slots by casting each
 * to the type that job expects. invoke returns results for the value-producing kinds, sends kinds
 * 1, 3, 6 and 7 to performAction and returns Unit for them, and hands kind 11 and every unmatched
 * kind to getCertificateList. A kind given slots of the wrong types fails at its first cast.
 */
package bringintoview

import android.animation.ObjectAnimator
import android.view.View
import android.webkit.WebView
import androidx.work.h0_2
import com.qualeren.keyboard.framework.toolbar.internal.ButtonView
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView
import com.qualeren.sdk.ump.internal.ListenerCallback
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import app.databinding2.ItemView
import selection.CopyCallback
import app.tooltip.TextSelectionViewHolder
import app.keyboard.components.ButtonState
import app.keyboard.components.ToolbarScreenState
import tooltip.AnimatorDelayListener
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Shared function object whose behaviour is selected by [kind].
class DispatchTask(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind 7 and reorders the arguments: holder goes to first, binding to second and
     * callback to third, which is the layout performAction's else branch reads.
     */
    constructor(callback: CopyCallback, holder: TextSelectionViewHolder, binding: ItemView) : this(7, holder, binding, callback)

    override fun invoke(): Any? {
        when (kind) {
            11 -> return getCertificateList()
            1 -> {
                performAction()
                return Unit
            }
            2 -> {
                // The context depends on second. HTML_DISPLAY passes the WebView found under the
                // loader's view with HTML, while any other value passes the script content and
                // third's list with NATIVE instead.
                val loader = first as y5.l_2
                val configuration = loader.d.value as we.c_2
                val sessionContext = if (second as we.e_2 == we.e_2.HTML_DISPLAY) {
                    val adSessionContext = y5.n_2.a
                    // A null from i() or a missing view makes the non-null cast to WebView throw.
                    val webView = loader.b.i()?.findViewById<View>(R.id.nimbus_web_view) as WebView
                    g5.j0_2.d(adSessionContext, "Partner is null")
                    we.b_2(adSessionContext, webView, null, null, we.d_2.HTML)
                } else {
                    val adSessionContext2 = y5.n_2.a
                    val value2 = y5.n_2.b.value as String
                    val firstVendorModelerThreeDSelectorFactory = third as List<Nothing>
                    g5.j0_2.d(adSessionContext2, "Partner is null")
                    g5.j0_2.d(value2, "OM SDK JS script content is null")
                    g5.j0_2.d(firstVendorModelerThreeDSelectorFactory, "VerificationScriptResources is null")
                    we.b_2(adSessionContext2, null, value2, firstVendorModelerThreeDSelectorFactory, we.d_2.NATIVE)
                }
                if (!ve.a_2.a.b) throw IllegalStateException("Method called before OM SDK activation")
                return we.i_2(configuration, sessionContext)
            }
            3 -> {
                performAction()
                return Unit
            }
            // Stores read's byte count in the shared IntRef so its other holders see it, and also
            // returns it; read gives -1 at the end of the current zip entry.
            4 -> {
                (first as Ref.IntRef).element = (second as ZipInputStream).read(third as ByteArray)
                return (first as Ref.IntRef).element
            }
            6 -> {
                performAction()
                return Unit
            }
            7 -> {
                performAction()
                return Unit
            }
            10 -> return h0_2.r(first as String, ep.c_2.b, arrayOf<ep.g_2>(), bl.e_2(11, second as dp.f_2, third as Array<dp.b_2>))
            8 -> {
                return run {
                    // Finds the Java generic supertype matching the class that first's type
                    // constructor names. Only a class passes, and a missing Java class or relation
                    // raises nl.i_2.
                    val qmTypeConstructor = (first as fo.a0_2).I0().l()
                    if (qmTypeConstructor !is qm.f_2) throw nl.i_2("Supertype not a class: $qmTypeConstructor", 2)
                    val reflectJavaClass = km.y1_2.j(qmTypeConstructor) ?: throw nl.i_2("Unsupported superclass of ${second as km.x_2}: $qmTypeConstructor", 2)
                    val classImpl = third as km.a0_2
                    val javaClass = classImpl.c
                    // interfaces and genericInterfaces share declaration order, so the index found
                    // in one picks the generic form in the other; for example, index 1 gives
                    // genericInterfaces[1].
                    val genericSuperclass = if (javaClass.superclass == reflectJavaClass) {
                        javaClass.genericSuperclass
                    } else {
                        val interfaceIndex = javaClass.interfaces.indexOf(reflectJavaClass)
                        if (interfaceIndex < 0) throw nl.i_2("No superclass of ${second as km.x_2} in Java reflection for $qmTypeConstructor", 2)
                        javaClass.genericInterfaces[interfaceIndex]
                    }
                    genericSuperclass
                }
            }
            9 -> {
                return run {
                    // Has the loader, viewed as pn.c_2, read the stream with the pn.j_2 value held
                    // deep in third's fields, and returns the result as is.
                    val loader = first as pn.z_2
                    val stream = second as ByteArrayInputStream
                    val p = ((third as do_.p_2).b.b as hj.a_2).p as pn.j_2
                    (loader as pn.c_2).a(stream, p)
                }
            }
            0 -> {
                return run {
                    // Returns null when localRectOf gives no rect. Otherwise the rect is shifted
                    // by the negated z0.c_2.c and z0.c_2.d of j0's offset; if they are 30 and 40,
                    // it moves by -30 and -40.
                    val node = first as BringIntoViewResponderNode
                    val rect = BringIntoViewResponderNode.localRectOf(node, second as n1.j_2, third as () -> z0.d_2?) ?: return null
                    val q = node.responder as z.r0_2
                    if (h2.j_2.a(q.x, 0L)) throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    val offset = q.j0(rect, q.x)
                    rect.f(com.bumptech.glide.d_2.f(-z0.c_2.c(offset), -z0.c_2.d(offset)))
                }
            }
            else -> return getCertificateList()
        }
    }

    /**
     * For kind 11, second is the certificate list and third a String. A null cleaner or a null
     * result from v keeps the input list, and each entry is cast to X509Certificate, so any other
     * certificate type throws. Other kinds require a non-null cleaner via !! and return v's result
     * unchanged, possibly null.
     */
    fun getCertificateList(): List<*>? {
        val list: List<Certificate>
        if (kind != 11) {
            val cleaner = (first as lp.g_2).b!!
            val certificates = (second as lp.s_2).a()
            return cleaner.v((third as lp.a_2).i.d, certificates)
        }
        val cleaner = (first as lp.g_2).b
        val list2 = second as List<Certificate>
        if (cleaner != null) {
            list = cleaner.v(third as String, list2) ?: list2
        } else {
            list = list2
        }
        val destination = ArrayList<X509Certificate>(list.size)
        for (item in list) {
            destination.add(item as X509Certificate)
        }
        return destination
    }

    /**
     * Handles the side-effect jobs for kinds 1, 3 and 6; every other kind, 7 included, takes the
     * else branch.
     */
    fun performAction() {
        when (kind) {
            1 -> {
                val view = first as q1.a_2
                view.removeOnAttachStateChangeListener(second as m.f_2)
                val listener = third as q1.r2_2
                sg.a_2.K0(view).a.remove(listener)
            }
            3 -> {
                val view = first as ToolbarView
                val buttonState = second as ButtonState
                val buttonView = third as ButtonView
                buttonView.setHasNotification(buttonState.notificationCount > 0)
                buttonView.setActivated(buttonState.selected)
                buttonView.setEnabled(!buttonState.disabled)
                // 0 is View.VISIBLE; outside ToolbarScreenState the visibility is left as it was.
                if (view.state == ToolbarScreenState) buttonView.setVisibility(0)
                view.setButtonTinted(buttonView, buttonState.hasTint)
                // Clickable only when enabled and either unselected or showing a back button. For
                // example, a selected button with hasBackButton stays clickable, while a selected
                // one without it does not.
                buttonView.setClickable(!buttonState.disabled && (!buttonState.selected || buttonState.hasBackButton))
                if (buttonState.hasBackButton) {
                    val context = view.context
                    // The back icon takes precedence over iconResId, and the !! throws if the
                    // drawable can't be loaded.
                    buttonView.setImageDrawable(t2.k_2.getDrawable(context, R.drawable.mocha_keyboard_toolbar_back_icon)!!)
                } else {
                    buttonView.setImageResource(buttonState.iconResId)
                }
            }
            6 -> {
                // A null options falls back to tj.b_2.b before use; its toString fills the
                // <<injectedPlayerVars>> token and its origin string becomes the base URL.
                val youTubePlayer = (first as vj.c_2).`getYouTubePlayer$core_release`()
                val callback = ListenerCallback(third as sj.b_2, 1)
                var options = second as tj.b_2?
                youTubePlayer.b = callback
                if (options == null) options = tj.b_2.b
                youTubePlayer.settings.setJavaScriptEnabled(true)
                youTubePlayer.settings.setMediaPlaybackRequiresUserGesture(false)
                // 2 is WebSettings.LOAD_NO_CACHE.
                youTubePlayer.settings.setCacheMode(2)
                // Registered before the page loads, since a WebView exposes injected objects to
                // pages only after the next load.
                youTubePlayer.addJavascriptInterface(rj.i_2(youTubePlayer), "YouTubePlayerBridge")
                val openRawResource = youTubePlayer.resources.openRawResource(R.raw.ayp_youtube_player)
                var readLine: String
                // Reads the raw HTML line by line, adding a newline after each line. Any read
                // error becomes a RuntimeException, and the stream is closed either way.
                try {
                    val bufferedReader = BufferedReader(InputStreamReader(openRawResource, "utf-8"))
                    var charSequence = bufferedReader.readLine()
                    val stringBuilder = StringBuilder()
                    while (charSequence != null) {
                        stringBuilder.append(charSequence)
                        stringBuilder.append("\n")
                        charSequence = bufferedReader.readLine()
                    }
                    readLine = stringBuilder.toString()
                } catch (e: Exception) {
                    throw RuntimeException("Can't parse HTML file.")
                } finally {
                    openRawResource.close()
                }
                val html = readLine.replace("<<injectedPlayerVars>>", options.toString())
                youTubePlayer.loadDataWithBaseURL(options.a.getString("origin"), html, "text/html", "utf-8", null)
                youTubePlayer.setWebChromeClient(vj.g_2())
            }
            else -> {
                (third as () -> Any?).invoke()
                // After the callback runs, the copy overlay fades from 0 to 1 over 500 ms and back
                // once, since repeat mode 2 is ValueAnimator.REVERSE. AnimatorDelayListener gets
                // the runner and 2000L, and the animator is kept in the runner's animators.
                val entryActionRunner = (first as TextSelectionViewHolder).selectionAction
                val view2 = second as ItemView
                val copy = view2.copyOverlay
                copy.alpha = 0.0f
                val ofFloat = ObjectAnimator.ofFloat(copy, View.ALPHA, 0.0f, 1.0f)
                ofFloat.duration = 500L
                ofFloat.repeatCount = 1
                ofFloat.repeatMode = 2
                ofFloat.addListener(AnimatorDelayListener(entryActionRunner, 2000L))
                ofFloat.start()
                entryActionRunner.animators.add(ofFloat)
            }
        }
    }
}

package ads.player

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * The frame an ad is rendered into: it holds the ad's controller ([fixtureTab], whose volume the
 * mute button toggles; [source] for the video renderer's controller) and the scratch state that
 * exposure tracking fills in (exposureRect: the part of the frame on screen, in its own
 * coordinates).
 */
open class MiviLorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The controller of the ad shown in this frame, once one is attached. */
    @JvmField
    var fixtureTab: AdVolumeControl? = null

    /** The video renderer's controller for the ad in this frame, once its ads have loaded. */
    @JvmField
    var source: Any? = null

    /** Whether exposure is measured for this frame; when false it counts as not exposed. */
    @JvmField
    var exposureEnabled: Boolean = true

    /** Set when the frame moved or changed, cleared when exposure is measured again. */
    @JvmField
    var needsExposureUpdate: Boolean = false

    @JvmField
    val exposureRect: Rect = Rect()

    @JvmField
    val tmpRect: Rect = Rect()

    /** The frame's global offset, as getGlobalVisibleRect reports it. */
    @JvmField
    val offset: Point = Point()

    /** The last measured visible percentage of the frame (0-100). */
    @JvmField
    var exposure: Int = 0

    /** The part of the frame last measured as visible, in its own coordinates. */
    @JvmField
    val visibleRect: Rect = Rect()

    /** dp to whole pixels at this frame's density, e.g. 50 dp at 2.0 gives 100. */
    fun toPixels(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
}

/** An ad controller's sound: volume from 0 (muted) to 100. */
interface AdVolumeControl {
    var volume: Int
}

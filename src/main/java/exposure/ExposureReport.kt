package exposure

import ads.player.MiviLorView
import android.graphics.Rect
import android.view.View

/**
 * One exposure measurement of an ad frame: the visible percentage (0-100), the exposed rect in the
 * frame's coordinates and the views found over it. Made on the main thread; making it hands the
 * result to the frame ([MiviLorView.exposure], [MiviLorView.visibleRect]).
 */
class ExposureReport(
    @JvmField val percentage: Int,
    rect: Rect,
    @JvmField val view: MiviLorView,
    obstructions: Map<View, Rect>,
) {
    @JvmField
    val rect: Rect = Rect(rect)

    @JvmField
    val obstructions: Map<View, Rect> = LinkedHashMap(obstructions)

    init {
        view.exposure = percentage
        view.visibleRect.set(rect)
    }
}

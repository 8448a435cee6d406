/*
 * Collapses an expanded ad back into its page, or unloads it when it was never expanded. Both the
 * expand dialog and the placeholder left in the ad's original slot are found through view tags on
 * the ad view, and each tag is cleared on the way.
 */
package app.controller

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import app.nimbus.MraidController
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

object ControllerActions {
    /**
     * An expanded ad goes back from its dialog into the placeholder's slot, in the "default"
     * state; an ad that is not expanded is unloaded.
     */
    @JvmStatic
    fun close(controller: MraidController) {
        val adView = controller.adView
        val dialog = adView.getTag(R.id.expand_container) as? Dialog
        if (dialog == null) {
            controller.unload()
            return
        }
        adView.setTag(R.id.expand_container, null)
        // The ad leaves its dialog parent before it is re-added, since addView throws for a view
        // that still has a parent.
        adView.findViewById<View>(R.id.nimbus_close)?.let { adView.removeView(it) }
        (adView.parent as? ViewGroup)?.removeView(adView)
        dialog.dismiss()
        val placeholder = adView.getTag(R.id.placeholder) as? View
        adView.setTag(R.id.placeholder, null)
        val parent = placeholder?.parent as? ViewGroup
        // Without an attached placeholder the ad stays detached, yet its state still resets.
        if (placeholder != null && parent != null) {
            val index = parent.indexOfChild(placeholder)
            parent.removeView(placeholder)
            parent.addView(adView, index, placeholder.layoutParams)
        }
        controller.host.State = "default"
        controller.host.CurrentPosition = controller.host.DefaultPosition
    }
}

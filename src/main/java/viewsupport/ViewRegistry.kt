package viewsupport

import android.view.View
import java.util.WeakHashMap

/** Views that code tracks while they are alive, keyed weakly so a detached view can be collected. */
object ViewRegistry {
    @JvmField
    val views: WeakHashMap<View, Any?> = WeakHashMap()
}

package tooltip

import android.content.Context
import androidx.lifecycle.Observer

/** Re-checks connectivity and the screen on top whenever the context changes. */
class ContextObserver(
  @JvmField val host: TooltipToolbarHost,
  @JvmField val context: Context,
) : Observer<Unit> {
  override fun onChanged(value: Unit) {
    host.updateToolbarVisibility(context)
  }
}

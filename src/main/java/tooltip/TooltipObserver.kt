package tooltip

import androidx.lifecycle.Observer

/** Kind 0 re-tints the toolbar when the theme result changes; kind 1 hides it on an error. */
class TooltipObserver(
  @JvmField val host: TooltipToolbarHost,
  @JvmField val kind: Int,
) : Observer<Unit> {
  override fun onChanged(value: Unit) {
    if (kind == 0) host.applyColors() else host.hide()
  }
}

/*
 * Sends a section row click to the adapter's clickHandler, casting the clicked view's tag to
 * SelectableItem; both kinds act identically.
 */
package app.vibes2

import android.view.View
import app.item.SelectableItem

internal class SectionClickListener(
  private val adapter: VibesSectionAdapter,
  private val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 ->
        adapter.clickHandler.invoke(view.tag as SelectableItem)
      else ->
        adapter.clickHandler.invoke(view.tag as SelectableItem)
    }
  }
}

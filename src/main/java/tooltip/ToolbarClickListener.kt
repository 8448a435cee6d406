package tooltip

import android.view.View

/**
 * One listener for the seven controls, told apart by index: 0-1 translate, 2-3 spellcheck,
 * 4-5 rephrase (icon and label each), 6 close.
 */
class ToolbarClickListener(
  @JvmField val host: TooltipToolbarHost,
  @JvmField val index: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (index) {
      0, 1 -> host.viewModel.onToolClicked(TooltipTool.TRANSLATE)
      2, 3 -> host.viewModel.onToolClicked(TooltipTool.SPELLCHECK)
      4, 5 -> host.viewModel.onToolClicked(TooltipTool.REPHRASE)
      else -> host.hide()
    }
  }
}

enum class TooltipTool { TRANSLATE, SPELLCHECK, REPHRASE }

package tooltip

import android.content.Context

/** The tooltip toolbar as its observers and click listeners see it. */
interface TooltipToolbarHost {
  val viewModel: TappaTextTooltipToolbarViewModel

  /** Tints the tools with the theme's icon colour. */
  fun applyColors()

  /** Shows the tools or the no-connection hint, depending on connectivity. */
  fun updateToolbarVisibility(context: Context)

  /** Hides the toolbar. */
  fun hide()
}

/*
 * Sets up a text item row once, at construction time. It lays the start, retry and end actions out
 * in one row, then colors the image, the actions and the copy overlay from ChatStyles and hides
 * the loading and user indicators. The callbacks and the link opener are kept as fields and are
 * not called here.
 */
package app.tooltip

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.constraintlayout.widget.o_2

import app.core.LinkOpener
import app.chat.controller.ChatStyles
import app.chat.controller.MenuItemType
import app.databinding2.ItemView
import app.ui.applyDrawableTint
import com.qualeren.sdk.internal.dpToPx
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import n4.w1_2
import zl.a_2
import zl.k_2

class TextItemViewHolder(
    val binding: ItemView,
    val styles: ChatStyles,
    @JvmField val onTextSelectorAction: (MenuItemType) -> Unit,
    @JvmField val scrollToBottom: () -> Unit,
    val linkNavigator: LinkOpener
) : w1_2(binding.root) {
  /**
   * Read once per holder, in pixels, from the dimension resource.
   */
  val verticalPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.mocha_jalbedor_text_item_view_padding_vertical)

  init {
    // Places the start action, the retry action and the end action in one row.
    val constraintSet = o_2()
    constraintSet.d(binding.root)
    constraintSet.c(binding.startAction.id, 2)
    constraintSet.c(binding.endAction.id, 1)
    constraintSet.e(binding.startAction.id, 1, binding.anchorView.id, 1)
    constraintSet.e(binding.retryAction.id, 1, binding.startAction.id, 2)
    constraintSet.e(binding.retryAction.id, 2, binding.endAction.id, 1)
    // All three actions get the same 0.15 horizontal weight, and retry is biased toward the start
    // within its space.
    constraintSet.getConstraint(binding.retryAction.id).layout.horizontalBias = 0.1f
    constraintSet.getConstraint(binding.startAction.id).layout.horizontalWeight = 0.15f
    constraintSet.getConstraint(binding.retryAction.id).layout.horizontalWeight = 0.15f
    constraintSet.getConstraint(binding.endAction.id).layout.horizontalWeight = 0.15f
    constraintSet.a(binding.root)
    val dividerColor = styles.dividerColor
    // SRC_IN tints the image's opaque pixels with the divider color.
    binding.tintedImage.setColorFilter(dividerColor, PorterDuff.Mode.SRC_IN)
    binding.tooltipIcon.apply {
      setImageResource(R.drawable.mocha_jalbedor_text_tooltip_icon)
      layoutParams.apply {
        // The tooltip icon is forced to a 37dp square.
        height = dpToPx(37)
        width = dpToPx(37)
      }
    }
    binding.startAction.apply {
      applyDrawableTint(styles.dividerColor)
      setTextColor(styles.textColor)
      // Index 0 is the start compound drawable, which the layout must provide, or setTint fails on
      // null.
      compoundDrawablesRelative[0].setTint(styles.textColor)
    }
    binding.retryAction.apply {
      text = binding.root.context.getText(R.string.jalbedor_text_tooltip_action_retry)
      applyDrawableTint(styles.dividerColor)
      setTextColor(styles.textColor)
      compoundDrawablesRelative[0].setTint(styles.textColor)
    }
    binding.endAction.apply {
      // The end action is styled inversely to the other two, with a white drawable tint and black
      // text.
      applyDrawableTint(Color.WHITE)
      setTextColor(Color.BLACK)
    }
    binding.loading.visibility = View.GONE
    binding.userIndicator.visibility = View.GONE
    binding.copyOverlay.apply {
      // The layout must give the overlay a GradientDrawable background; otherwise this cast
      // throws.
      val gradientDrawable = background as GradientDrawable
      gradientDrawable.setStroke(dpToPx(2), styles.palette.mainElementsColor)
      // The fill is a translucent black in ARGB hex, under a 2dp stroke in the main elements
      // color.
      gradientDrawable.setColor(Color.parseColor("#DD000000"))
      setTextColor(Color.WHITE)
    }
  }

  companion object {
    const val NO_FLAGS = 0
  }
}

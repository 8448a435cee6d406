/*
 * Reports whether this keyboard's input method is enabled, and whether it is fully enabled,
 * recomputing each answer through the system input method manager on every call. isEnumerated,
 * isKeyboardEnabled and isKeyboardAdded share one check. isKeyboardSelected and
 * checkAndTrackEnabled share the stricter one, and checkAndTrackEnabled also posts an analytics
 * event when it passes.
 */
package activation

import analytics.Analytics
import analytics.AnalyticsEvent
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.activation.SetupChecker
import app.device2.AnalyticsImpl
import com.qualeren.keyboard.inputmethod.latin.utils.UncachedInputMethodManagerUtils

class KeyboardSetupChecker(
  private val context: Context,
  private val analytics: Analytics,
) : SetupChecker {
  private val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  override val isEnumerated
    get() = UncachedInputMethodManagerUtils.isImeEnabled(context, inputMethodManager)

  fun isKeyboardEnabled(): Boolean = isEnumerated

  /** The keyboard is in the system's list of enabled input methods (it may not be the current one). */
  fun isKeyboardAdded(): Boolean = isEnumerated

  fun isKeyboardSelected(): Boolean = UncachedInputMethodManagerUtils.isImeFullyEnabled(context, inputMethodManager)
  /**
   * The event is posted on every call that returns true, so repeated checks post repeated events.
   */
  override fun checkAndTrackEnabled(): Boolean =
      UncachedInputMethodManagerUtils.isImeFullyEnabled(context, inputMethodManager).also {
          if (it) {
              (analytics as AnalyticsImpl).postEvent(AnalyticsEvent("keyboard_enabled_full", 4), true)
          }
      }
}

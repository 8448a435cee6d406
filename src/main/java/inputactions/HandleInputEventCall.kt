/*
 * Suspend wrapper that forwards one URI and input event to the owner's cursorUtils
 * handleInputEvent.
 */
package inputactions

import android.net.Uri
import android.view.InputEvent

internal class HandleInputEventCall(
  private val owner: InputActionsHandler,
  private val uri: Uri,
  private val event: InputEvent,
) {
  suspend operator fun invoke() {
    owner.cursorUtils.handleInputEvent(uri, event)
  }
}

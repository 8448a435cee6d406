package inputactions

import android.net.Uri
import android.view.InputEvent

/**
 * The actions an input-action owner runs as suspend calls: handle a uri, handle a uri with the
 * input event that led to it, and clear what was handled so far.
 */
interface InputActions {
  suspend fun handleUri(uri: Uri)

  suspend fun handleInputEvent(uri: Uri, event: InputEvent)

  suspend fun clear()
}

/**
 * Owner of the input actions that HandleUriCall, HandleInputEventCall and ClearSuspendCall defer.
 */
internal class InputActionsHandler(val cursorUtils: InputActions)

/*
 * Suspend wrapper that passes one URI to the owner's cursorUtils handleUri.
 */
package inputactions

import android.net.Uri

internal class HandleUriCall(
  private val owner: InputActionsHandler,
  private val uri: Uri,
) {
  suspend operator fun invoke() {
    owner.cursorUtils.handleUri(uri)
  }
}

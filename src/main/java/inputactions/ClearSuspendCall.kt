/*
 * Suspend wrapper that calls the owner's cursorUtils clear and returns its result.
 */
package inputactions

internal class ClearSuspendCall(private val owner: InputActionsHandler) {
  suspend operator fun invoke() = owner.cursorUtils.clear()
}

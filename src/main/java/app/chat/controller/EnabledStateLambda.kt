/*
 * Emits a Dismiss action on the owner's event flow, but only when constructed enabled.
 */
package app.chat.controller

class EnabledStateLambda(
    private val owner: JalbedorTextViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        if (enabled) {
            owner.eventFlow.emit(ChatAction.Dismiss)
        }
    }
}

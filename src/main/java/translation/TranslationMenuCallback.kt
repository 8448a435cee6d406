package translation

import app.tooltip.ChatRowHost

/**
 * Group-click answer of the translation language menu once a language is stored. Kind 2 lets the
 * list expand or collapse (returns false) and scrolls the chat so the opened list stays in view.
 */
class TranslationMenuCallback(
    private val adapter: ChatRowHost,
    private val kind: Int,
) : () -> Boolean {

    override fun invoke(): Boolean {
        when (kind) {
            2 -> adapter.scrollToBottom()
            else -> throw IllegalArgumentException("Unknown translation menu kind $kind")
        }
        return false
    }
}

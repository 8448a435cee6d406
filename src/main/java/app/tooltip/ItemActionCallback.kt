package app.tooltip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.chat.controller.MessageItem

/**
 * Copy and paste actions of one chat bubble. Kinds 0 and 2 (robot and tooltip rows) copy the
 * message text to the clipboard; kinds 1 and 3 paste it into the edited field through the
 * host's onEditClicked, with the message id.
 */
class ItemActionCallback(
    private val adapter: ChatRowHost,
    private val item: MessageItem,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 2 -> {
                val context = adapter.rowContext
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.setPrimaryClip(ClipData.newPlainText("text", item.message.text.orEmpty()))
            }
            1, 3 -> adapter.onEditClicked(item.id)
            else -> throw IllegalArgumentException("Unknown item action kind $kind")
        }
    }
}

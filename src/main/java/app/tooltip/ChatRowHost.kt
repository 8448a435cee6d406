package app.tooltip

import android.content.Context

/** What the row callbacks (copy, paste, language menu) need from the chat adapter that made them. */
interface ChatRowHost {
    /** The context the rows were inflated with, for system services such as the clipboard. */
    val rowContext: Context
    val onEditClicked: (Int) -> Unit
    val scrollToBottom: () -> Unit
}

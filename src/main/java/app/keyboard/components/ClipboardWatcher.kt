package app.keyboard.components

import android.content.ClipboardManager

/** Holds the listener the keyboard registers for primary-clip changes. */
class ClipboardWatcher(@JvmField val clipListener: ClipboardManager.OnPrimaryClipChangedListener)

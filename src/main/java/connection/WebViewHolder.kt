package connection

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

/**
 * The input connection of a web page shown inside the keyboard. The IME treats fields reached
 * through it as restricted (no suggestions, buttons only). Everything is handed on to [target].
 */
class WebViewHolder(target: InputConnection?, mutable: Boolean = true) :
    InputConnectionWrapper(target, mutable)

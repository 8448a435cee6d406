package com.qualeren.sdk.internal.framework.ime

import android.view.inputmethod.EditorInfo

/**
 * The SDK side of the input method: it keeps the editor the keyboard currently types into, so
 * that the repositories injected with it (search, IME context resolution) read the same editor.
 */
class ImeController {
  @Volatile
  var editorInfo: EditorInfo? = null
}

package com.qualeren.sdk

import android.view.inputmethod.EditorInfo

/**
 * The SDK's search entry: runs [Search] requests against the local data and the online
 * suggestions, and tells the keyboard what kind of field it is typing into.
 */
interface MochaSdkSearch {
    /** Told the text of the field each time the user presses the keyboard's submit key. */
    val onSubmitPressedEmitter: Emitter<String>

    /** Takes the field the keyboard is now attached to and returns its [KeyboardContext]. */
    fun updateEditorInfo(editorInfo: EditorInfo?): KeyboardContext

    /** Starts [search]; its results reach the search widget's observers. */
    fun search(search: Search)

    /** Starts a vibes [search] and hands the vibes found to [onVibes], once. */
    fun search(search: Search, onVibes: (List<Vibe>) -> Unit)
}

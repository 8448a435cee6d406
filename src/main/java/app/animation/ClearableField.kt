package app.animation

import android.widget.EditText

/** A text field with a clear button: the click empties [editText], then [onCleared] reports it. */
interface ClearableField {
    /** The field's edit text, or null when none is attached yet. */
    val editText: EditText?

    /** Called after the text was cleared. */
    fun onCleared()
}

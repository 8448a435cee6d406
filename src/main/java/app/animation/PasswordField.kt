package app.animation

import android.widget.EditText

/** A password field whose end button shows or masks the text; [onChanged] runs after each switch. */
interface PasswordField {
    /** The field's edit text, or null when none is attached yet. */
    val textView: EditText?

    /** Called after the masking was switched. */
    fun onChanged()
}

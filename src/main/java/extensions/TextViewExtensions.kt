@file:JvmName("TextViewExtensions")

package extensions

import android.widget.TextView

/**
 * Lets the user select and copy the text while links stay clickable: selection is switched off and
 * on again so the view rebuilds its movement method after the text was set.
 */
fun TextView.makeSelectable() {
    setTextIsSelectable(false)
    setTextIsSelectable(true)
    isLongClickable = true
}

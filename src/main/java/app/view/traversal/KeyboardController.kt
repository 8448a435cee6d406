package app.view.traversal

import android.content.ClipData
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for a view. */
open class KeyboardController(@JvmField var view: View?) {
    open fun show() {
        val v = view ?: return
        v.requestFocus()
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(v, 0)
    }

    open fun hide() {
        val v = view ?: return
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
    }
}

/** The API 30 form; its view is assigned after construction. */
class KeyboardControllerApi30(view: View?) : KeyboardController(view)

/** Builds a content payload (a clip and its source) for a receiving view. */
open class ContentInfoBuilderCompat(@JvmField val clip: ClipData, @JvmField val source: Int) {
    @JvmField var flags: Int = 0
}

/** The API 31 form, over the platform ContentInfo. */
class ContentInfoBuilderApi31(clip: ClipData, source: Int) : ContentInfoBuilderCompat(clip, source) {
    fun build(): android.view.ContentInfo = android.view.ContentInfo.Builder(clip, source).setFlags(flags).build()
}

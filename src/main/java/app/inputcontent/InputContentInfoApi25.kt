package app.inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

/** Content committed by an input method, over the platform InputContentInfo (API 25+). */
class InputContentInfoApi25(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
    @JvmField
    val info = InputContentInfo(contentUri, description, linkUri)
}

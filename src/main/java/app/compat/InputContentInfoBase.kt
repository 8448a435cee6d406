package app.compat

import android.content.ClipDescription
import android.net.Uri

/** Content committed by an input method, on levels without the platform InputContentInfo. */
open class InputContentInfoBase(
    @JvmField val contentUri: Uri,
    @JvmField val description: ClipDescription,
    @JvmField val linkUri: Uri?,
    @JvmField val flags: Int,
)

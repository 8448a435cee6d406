package app.emojipicker

import android.content.Context
import com.qualeren.sdk.MochaSdkConfig

/**
 * Holds a built component (or, while building, the context and configuration it is built from)
 * for the code that reaches it through GlobalSettings.
 */
class ComponentWrapper @JvmOverloads constructor(
    @JvmField val component: Any?,
    @JvmField val kind: Int = 0,
) {
    @JvmField
    var context: Context? = null

    @JvmField
    var config: MochaSdkConfig? = null
}

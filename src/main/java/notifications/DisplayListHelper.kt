package notifications

import java.lang.reflect.Field
import java.lang.reflect.Method

/** The hidden View members app.sdk.invalidateDisplayList resolves once by reflection, and its state. */
object DisplayListHelper {
    @JvmField var initialized: Boolean = false
    @JvmField var failed: Boolean = false
    @JvmField var updateMethod: Method? = null
    @JvmField var recreateField: Field? = null
}

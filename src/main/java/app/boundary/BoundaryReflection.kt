package app.boundary

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

/**
 * Turns an InvocationHandler handed over by the WebView provider into a proxy of one of the
 * support library's boundary interfaces (androidx.webkit's BoundaryInterfaceReflectionUtil).
 */
object BoundaryReflection {
    /** A proxy of [clazz] whose calls go to [handler]; null when [handler] is null. */
    @JvmStatic
    fun <T> castTo(clazz: Class<T>, handler: InvocationHandler?): T? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler)
}

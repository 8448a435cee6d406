package reflection

import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/** Moshi's type resolution (internal Util), under the names the code calls. */
object TypeResolver {
    /**
     * Resolves [toResolve] against [context] (whose raw type is [contextRawType]). [visited] is the
     * set of type variables met so far; the library keeps its own, so it is not read.
     */
    @JvmStatic
    fun resolve(context: Type, contextRawType: Class<*>, toResolve: Type, visited: MutableCollection<*>?): Type =
        Util.resolve(context, contextRawType, toResolve)

    /** The generic form of [supertype] as [context] (raw type [rawType]) extends or implements it. */
    @JvmStatic
    fun getGenericSupertype(context: Type, rawType: Class<*>, supertype: Class<*>): Type =
        Util.getGenericSupertype(context, rawType, supertype)
}

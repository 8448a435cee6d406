package scoping

import javax.inject.Provider

/**
 * Scoping for hand-wired providers: [provider] wraps a provider so that its value is created once
 * and then shared (double-checked, thread-safe); [lazy] defers the first get() until the value is
 * first read and then keeps it.
 */
object Memoizer {
    private val UNSET = Any()

    private class CachingProvider<T>(private var delegate: Provider<T>?) : Provider<T> {
        @Volatile
        private var value: Any? = UNSET

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            var result = value
            if (result === UNSET) {
                synchronized(this) {
                    result = value
                    if (result === UNSET) {
                        result = delegate!!.get()
                        value = result
                        // The delegate is not needed once the value exists.
                        delegate = null
                    }
                }
            }
            return result as T
        }
    }

    /** A provider that creates its value once, on the first get(), and then returns it. */
    @JvmStatic
    fun <T> provider(delegate: Provider<T>): Provider<T> =
        if (delegate is CachingProvider<*>) delegate else CachingProvider(delegate)

    /** A lazy value read from [delegate] on first access. */
    @JvmStatic
    fun <T> lazy(delegate: Provider<T>): Lazy<T> = kotlin.lazy { delegate.get() }
}

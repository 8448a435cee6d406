package rxutil

import io.reactivex.functions.Consumer

/**
 * An Rx [Consumer] that hands each value to [target]. [kind] tells the subscriptions apart (1 the
 * values, 2 the errors) and does not change what is done.
 */
class ConsumerAdapter<T>(val kind: Int, private val target: (T) -> Any?) : Consumer<T> {
    override fun accept(value: T) {
        target(value)
    }
}

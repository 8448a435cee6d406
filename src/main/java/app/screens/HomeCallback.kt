package app.screens

/** Receives the current list of the Home tab's items (HomePresenter). */
interface HomeItemsReceiver {
    fun onHomeItems(items: List<*>)
}

/** Shows a failed load to the user (app.di4.ErrorHandler). */
interface LoadErrorHandler {
    fun handleError(error: Throwable)
}

/**
 * The Home tab's data-stream callbacks. [kind] 1: [target] is a [HomeItemsReceiver] and receives
 * the current list of home items; kind 2: [target] is a [LoadErrorHandler] and is handed the load
 * error.
 */
class HomeCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (target as HomeItemsReceiver).onHomeItems(value as List<*>)
            2 -> (target as LoadErrorHandler).handleError(value as Throwable)
            else -> throw IllegalArgumentException("Unknown HomeCallback kind $kind")
        }
    }
}

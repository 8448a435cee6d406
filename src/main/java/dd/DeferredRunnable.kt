package dd

/**
 * A task posted until a view is laid out. Kind 6: hands the list to the vibes screen's results
 * list (app.emoji.BaseVibesView, a [ResultsSink]) through [ResultsSink.showItems].
 */
class DeferredRunnable(private val kind: Int, private val target: Any, private val arg: Any?) : Runnable {
    /** A screen that shows a list of results once its list view has a size. */
    interface ResultsSink {
        fun showItems(list: List<*>)
    }

    override fun run() {
        when (kind) {
            6 -> (target as ResultsSink).showItems(arg as List<*>)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}

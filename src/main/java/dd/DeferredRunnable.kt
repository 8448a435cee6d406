package dd

/**
 * A task posted until a view is laid out. Kind 6: hands the list to the vibes screen
 * (app.emoji.BaseVibesView, a [ResultsSink]) through [ResultsSink.showResults].
 */
class DeferredRunnable(private val kind: Int, private val target: Any, private val arg: Any?) : Runnable {
    /** A screen that shows a list of results once its list view has a size. */
    interface ResultsSink {
        fun showResults(list: List<out Any?>)
    }

    override fun run() {
        when (kind) {
            6 -> (target as ResultsSink).showResults(arg as List<*>)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}

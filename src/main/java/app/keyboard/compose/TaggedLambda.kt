package app.keyboard.compose

/**
 * A runnable tagged with the owner it acts for and a case number (a decompiled switch-dispatch
 * lambda). Running it runs the owner's action when the owner is itself runnable.
 */
class TaggedLambda(@JvmField val owner: Any?, @JvmField val tag: Int) : Runnable {
    /**
     * Two-argument form: a function owner is called with both values; a view owner (the banner
     * host) is sized to a loaded creative's width and height in dp.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(first: Any?, second: Any?): Any? {
        when (val o = owner) {
            is Function2<*, *, *> -> return (o as Function2<Any?, Any?, Any?>).invoke(first, second)
            is android.view.View -> if (first is Int && second is Int && first > 0 && second > 0) {
                val density = o.resources.displayMetrics.density
                val params = o.layoutParams
                if (params != null) {
                    params.width = (first * density).toInt()
                    params.height = (second * density).toInt()
                    o.layoutParams = params
                } else {
                    o.minimumWidth = (first * density).toInt()
                    o.minimumHeight = (second * density).toInt()
                }
            }
        }
        return Unit
    }

    override fun run() {
        when (val o = owner) {
            is Runnable -> o.run()
            is Function0<*> -> o.invoke()
        }
    }
}

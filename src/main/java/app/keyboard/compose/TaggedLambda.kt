package app.keyboard.compose

/**
 * A runnable tagged with the owner it acts for and a case number (a decompiled switch-dispatch
 * lambda). Running it runs the owner's action when the owner is itself runnable.
 */
class TaggedLambda(@JvmField val owner: Any?, @JvmField val tag: Int) : Runnable {
    override fun run() {
        when (val o = owner) {
            is Runnable -> o.run()
            is Function0<*> -> o.invoke()
        }
    }
}

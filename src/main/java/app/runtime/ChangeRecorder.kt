package app.runtime

/** Records the values handed to it, in order. */
class ChangeRecorder : ChangeSink {
    @JvmField
    val recorded = ArrayList<Any>()

    fun record(value: Any) {
        recorded.add(value)
    }
}

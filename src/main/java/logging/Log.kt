package logging

/**
 * The SDK's debug log, written to logcat under the tag "Mocha" at debug level.
 */
object Log {
    @JvmField
    val logger: DebugLogger = DebugLogger("Mocha")

    /** Writes its arguments, joined by spaces, as one debug line. */
    class DebugLogger(val tag: String) {
        fun log(vararg args: Any?) {
            android.util.Log.d(tag, args.joinToString(" "))
        }
    }
}

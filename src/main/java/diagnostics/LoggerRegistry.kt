package diagnostics

/**
 * The log sinks the ad code reports to (level as android.util.Log's priorities, then the message);
 * empty until the app adds one.
 */
object LoggerRegistry {
    @JvmField
    val loggers: MutableList<(Int, String) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()
}

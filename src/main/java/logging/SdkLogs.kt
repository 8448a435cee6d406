package logging

import android.util.Log

/** The SDK's internal logger as app.sdk.SdkUtils reaches it: writes each message to logcat once per target. */
object SdkLogs {
    @JvmField
    val logger = TargetLogger("SdkInternal")

    class TargetLogger(private val tag: String) {
        /** Logs the message at the android.util.Log level once for each target, naming the target. */
        fun logAll(level: Int, targets: List<*>, message: String, throwable: Throwable?) {
            for (target in targets) {
                val text = "[$target] $message"
                Log.println(level, tag, if (throwable != null) text + "\n" + Log.getStackTraceString(throwable) else text)
            }
        }
    }
}

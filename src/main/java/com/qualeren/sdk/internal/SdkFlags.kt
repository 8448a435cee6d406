package com.qualeren.sdk.internal

/** Process-wide SDK switches read after a background launch: the log level (android.util.Log). */
object SdkFlags {
    @JvmField
    var level: Int = android.util.Log.INFO
}

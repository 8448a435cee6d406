package app.profile

import android.util.Log

/** Hears the profile installer's results and diagnostics. */
interface DiagnosticsListener {
    fun onResult(i: Int, o: Any?)
    fun onDiagnostic()
}

object ProfileInstallerLog {
    /** Logs each result code with its data. */
    @JvmField
    val logDiagnostics: DiagnosticsListener = object : DiagnosticsListener {
        override fun onResult(i: Int, o: Any?) { Log.d("ProfileInstaller", "result $i ${o ?: ""}") }
        override fun onDiagnostic() {}
    }
}

package storage

import android.content.Context

/** The context and file name of the ML model's version preferences. */
class EncryptedPrefsFile(val context: Context) {
    val name: String = "mocha_ml_version_prefs"
}

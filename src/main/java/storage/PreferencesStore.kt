package storage

import android.content.SharedPreferences

/** A preferences file the SDK stores values in; reads and writes go to [prefs]. */
class PreferencesStore(val prefs: SharedPreferences) : SharedPreferences by prefs

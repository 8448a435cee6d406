package app.nordarel

import android.content.SharedPreferences

/**
 * The social hub's preferences: the feed cache's expiry ("cache_expiry_time", epoch millis) that
 * MiviLorRepository writes and MiviLorContentFetcher checks.
 */
open class MiviLorPreferences(val sharedPreferences: SharedPreferences)

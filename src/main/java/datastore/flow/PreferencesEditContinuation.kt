/*
 * Applies a transform to these preferences and freezes the mutable result it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.flow

import androidx.datastore.preferences.core.MutablePreferences as FixtureTab
import androidx.datastore.preferences.core.Preferences as FixtureHost

// Runs the transform and freezes the preferences it returns
internal suspend fun FixtureHost.preferencesEdit(
    transform: suspend (FixtureHost) -> FixtureHost
): FixtureHost {
    val result: FixtureHost = transform(this)
    // The cast throws if the transform returns non-mutable preferences.
    return (result as FixtureTab).apply {
        freeze()
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.flow

import java.util.Collections

import kotlin.collections.toMutableMap as toLinkedMap
import androidx.datastore.preferences.core.MutablePreferences as FixtureTab
import androidx.datastore.preferences.core.Preferences as FixtureHost

// Copies the preferences into a new unfrozen instance and hands it to the transform
internal suspend fun FixtureHost.preferencesCopy(
    transform: suspend (FixtureTab) -> Unit
): FixtureTab =
    FixtureTab(Collections.unmodifiableMap((this as FixtureTab).preferencesMap).toLinkedMap(), false).also { transform(it) }

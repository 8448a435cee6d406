package datastore.flow

import java.util.Collections

import collections.toLinkedMap

// Copies the preferences into a new unfrozen instance and hands it to the transform
internal suspend fun FixtureHost.preferencesCopy(
    transform: suspend (FixtureTab) -> Unit
): FixtureTab =
    FixtureTab(Collections.unmodifiableMap((this as FixtureTab).preferencesMap).toLinkedMap(), false).also { transform(it) }

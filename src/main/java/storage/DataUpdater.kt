package storage

// Minimal types for app.sdk.SdkUtils: they stand for a data store's migration step (the
// migrations to run, the list their cleanups are added to, and the continuation of the call).

/** Runs a data update, handing it the store's current data. */
interface DataUpdater {
    suspend fun update(transform: MigrationTransform)
}

class MigrationTransform(
    @JvmField val migrations: List<Any?>,
    @JvmField val cleanups: MutableList<suspend () -> Unit>,
    @JvmField val continuation: Any?,
)

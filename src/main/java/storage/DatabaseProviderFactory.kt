package storage

import javax.inject.Provider

/**
 * The factory (with no inputs of its own) of the SDK database handle the keyboard's database
 * component caches (DatabaseComponentImpl.databaseProvider, wrapped in a cached provider by the
 * keyboard service). The SDK start registers where the handle comes from through [source];
 * asking before that is an error, since no database exists yet.
 */
class DatabaseProviderFactory private constructor() : Provider<Any> {

    /** Where the database handle comes from; set when the SDK graph starts. */
    @Volatile
    var source: (() -> Any)? = null

    override fun get(): Any {
        val from = source ?: throw IllegalStateException("The SDK database is not started yet")
        return from()
    }

    companion object {
        @JvmField
        val INSTANCE = DatabaseProviderFactory()
    }
}

package com.qualeren.sdk.internal.framework.database

import android.content.Context
import javax.inject.Provider

/**
 * The keyboard's database component: the service context, the SDK dependencies it was built
 * from, and the cached provider of the SDK database. The keyboard service fills it in onCreate
 * and publishes it in holders.DatabaseComponentHolder.
 */
class DatabaseComponentImpl {
    /** This component, as the generated graphs keep a reference to themselves. */
    @JvmField
    var self: DatabaseComponentImpl? = null

    @JvmField
    var context: Context? = null

    /** The SDK root graph (app.scope.ComponentProvider) the database parts read from. */
    @JvmField
    var dependencies: Any? = null

    /** Hands out the SDK database provider, created once. */
    @JvmField
    var databaseProvider: Provider<*>? = null
}

package app.mivilor

/**
 * Shared by every social hub button: the API settings each button's client is built from.
 * [cache] is the shared item cache, an app.nordarel.MiviLorRepository (typed Any until that
 * class compiles; the adapter casts it).
 */
class MiviLorRepoFactory(
    @JvmField val apiConfig: MiviLorApiConfig,
    @JvmField val cache: Any
)

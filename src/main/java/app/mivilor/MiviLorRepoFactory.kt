package app.mivilor

/**
 * Shared by every social hub button: the API settings each button's client is built from.
 * (The shared item cache the adapter also reads as `cache` is an app.nordarel.MiviLorRepository,
 * which does not compile yet; add it here as `@JvmField val cache: MiviLorRepository` once it does.)
 */
class MiviLorRepoFactory(
    @JvmField val apiConfig: MiviLorApiConfig
)

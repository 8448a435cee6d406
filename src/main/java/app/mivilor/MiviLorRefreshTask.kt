package app.mivilor

import kotlinx.coroutines.withContext

class MiviLorRefreshTask(private val presenter: MiviLorPresenter2) : suspend () -> Set<Any?> {
    /**
     * Any failure yields an empty set. Items with equal values collapse into one entry.
     */
    override suspend fun invoke(): Set<Any?> = try {
        val repo = presenter.repo
        val contents = withContext(repo.dispatcher) { MiviLorContentFetcher.fetch(repo) }
        contents.map { it.value }.toSet()
    } catch (e: Exception) {
        emptySet()
    }
}

/*
 * Fetches the hub contents again on Dispatchers.IO and returns the set of their urls, so duplicate
 * urls collapse into one entry. Cancellation is rethrown, and any other Exception, a failed cast
 * included, yields an empty set.
 */
package app.mivilor

import com.qualeren.keyboard.miviLor.internal.MiviLorContentFetcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MiviLorRefreshTask(private val presenter: MiviLorPresenter2) : suspend () -> Set<Any?> {
    override suspend fun invoke(): Set<Any?> = try {
        val repo = presenter.dependencies
        val contents = withContext(Dispatchers.IO) { MiviLorContentFetcher(repo).fetch() }
        contents.map { (it as MiviLorItem).url }.toSet()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptySet()
    }
}

/*
 * Runs one panel search off the main thread and shows the outcome on the controller's screen. The
 * query runs on the IO dispatcher. An empty result shows a faded empty-search icon and the empty
 * preview. Otherwise the items, plus at most one extra item from search, are built and given to
 * the screen. Failures other than cancellation go to the error presenter.
 */
package app.emoji

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import app.keyboard.components.ViewsController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

private class LoadItemsCoroutine(private val repository: SearchController, private val query: CharSequence) {
    suspend fun run(): Unit {
        // runCatching also catches cancellation of this coroutine, which is why the failure branch
        // filters it out.
        runCatching {
            withContext(Dispatchers.IO) { QueryCoroutine(repository, query).run() }
        }.onSuccess { list ->
            if (list.isEmpty()) {
                val renderer = repository.screen
                if (renderer != null) {
                    renderer.setIcon(
                        repository.styles.getSearchEmptyDrawable(),
                        repository.styles.getCurrentStyle().iconColor().let {
                            // The second argument is half the icon color's alpha, truncated, so an
                            // opaque 255 gives 127.
                            v2.a_2.d(it, (Color.alpha(it) * 50 * 0.01f).toInt())
                        }
                    )
                }
                repository.screen?.genericScreenViewHandler?.apply {
                    (viewsHandler as ViewsController).showContent(contentContainer.value as FrameLayout, true)
                    contentPreviewList?.visibility = View.GONE
                    emptyContentPreview?.visibility = View.VISIBLE
                }
                repository.screen?.genericScreenViewHandler?.showResults(emptyList<Any?>())
                // Returning here skips the merge below, so an empty result never reaches
                // createItems.
                return@onSuccess
            }
            // The panel's search gives one extra item (a GIF panel's ad) or none (null).
            val linkedSet = listOfNotNull(repository.search(query))
            // createItems gets the extra item count (0 or 1) with the query list, and the extra
            // item goes after the built items.
            val mergedList = repository.createItems(linkedSet.size, list) + linkedSet
            repository.screen?.let {
                // The results' preview list shows, as the empty preview does above for none.
                it.showContentPreview()
                it.genericScreenViewHandler.submitResults(mergedList)
                it.setItems(mergedList)
            }
        }.onFailure { th ->
            if (th !is CancellationException) {
                // Only non-cancellation errors are reported, so a search replaced by a newer query
                // stays silent.
                repository.errorPresenter.handleError(th)
            }
        }
    }
}

/** Runs one search of [controller]'s panel for [query] (the coroutine SearchController.onQueryChanged launches). */
suspend fun loadSearchResults(controller: SearchController, query: CharSequence) = LoadItemsCoroutine(controller, query).run()

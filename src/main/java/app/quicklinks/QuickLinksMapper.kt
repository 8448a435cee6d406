/*
 * Stores the raw quick links on the view model, then emits to its flow only the links with a
 * non-blank title and thumbnail, converted to plugin items.
 */
package app.quicklinks

import com.qualeren.sdk.QuickLink
import quicklinks.QuickLinksPluginItem

class QuickLinksMapper constructor(private val repository: QuickLinksViewModel) {

    suspend operator fun invoke(list: List<QuickLink>) {
        // items keeps the full list, including links dropped below.
        repository.items = list

        val quickLinkItems = list.mapNotNull { quickLink ->
            val quickLinkTitle = quickLink.title
            val quickLinkThumbnail = quickLink.thumbnail

            // Null and whitespace-only values both fail, so a title of only spaces drops that
            // link.
            if (quickLinkTitle != null && !quickLinkTitle.isBlank() &&
                quickLinkThumbnail != null && !quickLinkThumbnail.isBlank()
            ) QuickLinksPluginItem(
                quickLinkTitle,
                quickLinkThumbnail
            ) else null
        }
        repository.itemsFlow.emit(quickLinkItems)
    }
}

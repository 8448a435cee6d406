/*
 * Maps one input by the index fixed at construction: index 1 restores a FeedTab and a FeedItem
 * from a two-element list and builds an Entry from the tab and the item's date, while every other
 * index only casts the input to check its type and returns Unit.
 */
package app.mapping

import app.core.EmptyValue
import app.items.FeedItem
import app.items.FeedTab
import app.items.ItemSavers

class ListMapper(
    private val index: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> {
                p1 as EmptyValue
                Unit
            }

            1 -> {
                val list = p1 as List<Any>
                val first = list[0]
                // A false or null slot gives null, which the !! turns into a NullPointerException;
                // the second slot below is handled the same way.
                val tab = (if (first == false || first == null) null else ItemSavers.feedTabSaver.restore(first) as FeedTab?)!!
                val second = list[1]
                val item = (if (second == false || second == null) null else ItemSavers.feedItemSaver.restore(second) as FeedItem?)!!
                Entry(tab, item.date, null)
            }

            2 -> {
                p1 as List<*>?
                Unit
            }

            else -> {
                p1 as NameSentBottomSheet
                Unit
            }
        }
    }

    /**
     * Shared instances for indices 2 and 3; index 3 falls to the else branch.
     */
    companion object {
        @JvmField
        val IGNORE_LIST = ListMapper(2)

        @JvmField
        val IGNORE_SHEET = ListMapper(3)
    }
}

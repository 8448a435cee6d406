/*
 * Shows a list of search items in which every entry must be a SearchResultEntry wrapping a
 * QuickLink, inflating one quick-link row per item. getItemViewType reports viewType's value for
 * such entries, but onCreateViewHolder accepts only type 0, so rows are created only while that
 * value is 0. Binding sets the title and its top padding, sizes the thumbnail from digits in its
 * address, wires a tap to mode with the position, and hands the link to onLinkClick.
 */
package com.qualeren.sdk.search.internal

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridge.RateLimitOverlayBinding
import util.AppUtils
import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.QuickLink
import com.qualeren.sdk.internal.ImageUtils
import com.qualeren.sdk.search.internal.theme.SearchStyles
import com.qualeren.sdk.search.internal.viewholder.QuickLinksViewHolder
import com.qualeren.sdk.search.internal.viewholder.ViewHolderHelper
import com.qualeren.sdk.widgets.Thumbnail
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/**
 * mode runs when a row is tapped; onLinkClick runs each time a row is bound, not on tap.
 */
internal class QuickLinkAdapter(
    val styles: SearchStyles,
    val viewHolderHelper: ViewHolderHelper,
    private val mode: (QuickLink, Int) -> Unit,
    private val onLinkClick: (QuickLink) -> Unit,
) : ListAdapter<SearchItem, RecyclerView.ViewHolder>(SearchItemDiffCallback()), SearchItemAdapter {

    /** The quick-link tap callback (link and position), for the Java click task. */
    @JvmField
    val quickLinkListener: (QuickLink, Int) -> Unit = mode

    /**
     * Every quick-link item reports this value as its view type.
     */
    var viewType: FeedItem = FeedItem.UNSET

    override fun getItemAt(position: Int): SearchItem = getItem(position)

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        when (item) {
            is SearchResultEntry -> when (item.result) {
                is QuickLink -> return viewType.value
            }
            else -> Unit
        }

        // Reached for any item that is not a SearchResultEntry holding a QuickLink.
        throw MochaSdkException("Item type not allowed ${item.javaClass}")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts throw ClassCastException if the holder or item is not a quick-link one,
        // which getItemViewType already rules out for items.
        val quickLink = (holder as QuickLinksViewHolder)
        val result = (currentList[position] as SearchResultEntry).result
        val link = result as QuickLink

        val binding = quickLink.binding
        val titleView = binding.textViewTitle as TextView
        titleView.text = link.title
        // The top padding of the title comes from the view holder's margin resource
        val topPadding = quickLink.itemView.resources.getDimensionPixelSize(quickLink.titleMarginRes)
        // Only the top padding changes; the other three sides keep their current values.
        titleView.setPadding(titleView.paddingLeft, topPadding, titleView.paddingRight, titleView.paddingBottom)
        (binding.rootLayout as LinearLayout).setOnClickListener { mode(link, position) }

        (binding.imageView as ImageView).apply {
            val thumbnail = link.thumbnail
            val helper = quickLink.viewHolderHelper
            // The thumbnail size is read from the "w_" and "h_" parts of its address
            val (widthDp, heightDp) = if (thumbnail != null) {
                // substringAfter falls back to the whole address when the marker is absent, and
                // a size is 0 if no digit follows. For an address
                // containing "w_120,h_80" this gives 120 by 80 dp.
                val width = thumbnail.substringAfter("w_", thumbnail).takeWhile { it.isDigit() }.toIntOrNull() ?: 0
                val height = thumbnail.substringAfter("h_", thumbnail).takeWhile { it.isDigit() }.toIntOrNull() ?: 0
                Pair(width, height)
            } else {
                Pair(0, 0)
            }
            // A missing or digit-less size gives 0 dp, so the image gets 0 px in that dimension.
            layoutParams.width = ImageUtils.dpToPx(widthDp)
            layoutParams.height = ImageUtils.dpToPx(heightDp)

            // The sizes are passed in dp, not the pixel values just set on the layout params.
            helper.loadThumbnail(
                this,
                widthDp,
                heightDp,
                link.thumbnail,
                Thumbnail.Shape.DEFAULT,
            )
        }
        // Because this runs on every bind, scrolling a row back into view calls onLinkClick again
        // for it.
        onLinkClick(link)
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mocha_view_holder_quick_link, parent, false)
        // Records which lookup failed so the error below names that view: image_view first, then
        // text_view_title.
        var missingId = R.id.image_view
        val imageView = AppUtils.findChildViewById(view, R.id.image_view) as ImageView?
        if (imageView != null) {
            missingId = R.id.text_view_title
            val textViewTitle = AppUtils.findChildViewById(view, R.id.text_view_title) as TextView?
            if (textViewTitle != null) {
                val binding = RateLimitOverlayBinding(view as LinearLayout, imageView, textViewTitle, 25)
                // Only the default view type is supported
                if (type != 0) {
                    // The binding is built before this check, so a wrong type is reported only
                    // once both views are found.
                    throw MochaSdkException("unexpected type $type")
                }
                return QuickLinksViewHolder(
                    binding,
                    styles,
                    viewHolderHelper,
                )
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}

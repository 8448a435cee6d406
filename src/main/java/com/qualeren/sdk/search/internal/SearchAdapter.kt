/*
 * Feeds a RecyclerView with search rows of four kinds: brand, suggestion, product and separator.
 * getItemViewType maps each item to a numeric type from 1 to 4. onCreateViewHolder inflates the
 * matching layout and wraps its child views in a holder, and onBindViewHolder fills that holder
 * from the item at the same position. ListAdapter keeps the list and diffs each new submission
 * with SearchItemDiffCallback. Brand and product rows also send an analytics track call every time
 * they are bound.
 */
package com.qualeren.sdk.search.internal

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.bridge.DataBridge2 as SeparatorBinding

import com.qualeren.sdk.Brand
import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.Product
import com.qualeren.sdk.SearchResult
import com.qualeren.sdk.Suggestion
import com.qualeren.sdk.internal.framework.database.BrandDao as SearchBrandBinding
import com.qualeren.sdk.internal.framework.database.BrandKeywordDao as SearchProductBinding
import com.qualeren.sdk.internal.framework.database.MultiHolder as ViewBindingGroup
import com.qualeren.sdk.internal.withAlpha
import com.qualeren.sdk.search.internal.theme.SearchStyles
import com.qualeren.sdk.search.internal.viewholder.BrandViewHolder as BrandItemViewHolder
import com.qualeren.sdk.search.internal.viewholder.ProductViewHolder
import com.qualeren.sdk.search.internal.viewholder.SuggestionViewHolder
import com.qualeren.sdk.search.internal.viewholder.TitleViewHolder
import com.qualeren.sdk.widgets.Thumbnail
import com.qualeren.sdk.search.internal.SearchResultEntry as SearchEntry
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/**
 * The single styles instance is handed to every holder created here, and the bind step reads its
 * text colour back from the holder.
 */
internal class SearchAdapter(private val styles: SearchStyles) :
        ListAdapter<SearchItem, RecyclerView.ViewHolder>(SearchItemDiffCallback()),
        SearchItemAdapter {

    /**
     * Exposes the raw item through ListAdapter.getItem, typed as Any to satisfy SearchItemAdapter.
     */
    override fun getItemAt(position: Int): Any = getItem(position)

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        // The checks run in order, so an item that matches several predicates takes the first
        // match. These numbers must agree with the branches of onCreateViewHolder, and an item
        // that matches none of them throws.
        return when {
            item.isBrandItem() -> 1
            item.isProductItem() -> 3
            item.isSuggestion() -> 2
            item is EmptySearchItem -> 4
            else -> throw MochaSdkException("Item type not specified $item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (itemViewType) {
            1 -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view: View = inflater.inflate(R.layout.mocha_view_holder_search_brand, parent, false)
                // This starts as the title id because a missing title is the only failure that
                // does not reassign it. For example, if the image and subtitle are found but the
                // title is null, the code falls through to the throw below with text_view_title.
                var missingId = R.id.text_view_title
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
                if (imageView != null) {
                    val subtitleView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_subtitle)
                    if (subtitleView != null) {
                        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
                        if (titleView != null) {
                            // The cast assumes the layout's root is a ConstraintLayout, and it
                            // fails with ClassCastException otherwise.
                            val binding = SearchBrandBinding(view as ConstraintLayout, imageView, subtitleView, titleView)
                            return BrandItemViewHolder(binding, styles)
                        }
                    } else {
                        missingId = R.id.text_view_subtitle
                    }
                } else {
                    missingId = R.id.image_view
                }
                // Reached when any required child is missing. getResourceName turns the failing id
                // into its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                val view: View = inflater.inflate(R.layout.mocha_view_holder_search_suggestion, parent, false)
                var missingId = R.id.image_view_mocha_ic_search
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_mocha_ic_search)
                if (imageView != null) {
                    // Here missingId moves forward before each lookup, so the throw below always
                    // names the first view that was not found.
                    missingId = R.id.text_view
                    val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view)
                    if (textView != null) {
                        val binding = ViewBindingGroup(26, view as LinearLayout, imageView, textView)
                        return SuggestionViewHolder(binding, styles)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            3 -> {
                val view: View = inflater.inflate(R.layout.mocha_view_holder_search_product, parent, false)
                var missingId = R.id.text_view_title
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
                if (imageView != null) {
                    val subtitleView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_subtitle)
                    if (subtitleView != null) {
                        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
                        if (titleView != null) {
                            // Unlike the brand binding, this one is built empty and then filled
                            // through its setters.
                            val binding = SearchProductBinding()
                            binding.root = view as ConstraintLayout
                            binding.imageView = imageView
                            binding.subtitleView = subtitleView
                            binding.titleView = titleView
                            return ProductViewHolder(binding, styles)
                        }
                    } else {
                        missingId = R.id.text_view_subtitle
                    }
                } else {
                    missingId = R.id.image_view
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                val view = inflater.inflate(R.layout.mocha_view_holder_separator, parent, false)
                        ?: throw NullPointerException("rootView")
                val textView = view as TextView
                // Unlike the other branches, this one has no early return, so the holder becomes
                // the value of the when.
                TitleViewHolder(SeparatorBinding(textView, textView), styles)
            }
            else -> throw MochaSdkException("onCreateViewHolder::Unsupported view type: $itemViewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class decides how to bind. Each cast of currentList[position] to SearchEntry
        // relies on getItemViewType having sent only such entries to these holders.
        when (holder) {
            is BrandItemViewHolder -> {
                val entry = currentList[position] as SearchEntry
                holder.brand = entry.asDiBrandItem()
                holder.selectedIds = entry.searchKeywords
                val binding = holder.binding
                binding.titleView.text = entry.asDiBrandItem().shortName
                val holderStyles = holder.styles
                binding.titleView.setTextColor(holderStyles.textColor)
                binding.subtitleView.text = entry.asDiBrandItem().site
                // The subtitle shows the title colour run through withAlpha with 50.
                binding.subtitleView.setTextColor(withAlpha(holderStyles.textColor, 50))
                val helper = holder.viewHolderHelper
                val imageView: ImageView = binding.imageView
                // This is null when the brand has no thumbnail list or the list is empty, and the
                // null is passed on to loadThumbnail.
                val thumbnail = entry.asDiBrandItem().thumbnails?.firstOrNull()
                helper.loadThumbnail(imageView, helper.thumbSize, helper.thumbSize, thumbnail, Thumbnail.Shape.CIRCLE)
                val viewModel = holder.viewModel
                val brand: Brand = entry.asDiBrandItem()
                // This runs on every bind, so scrolling a row back into view sends the track call
                // again.
                viewModel.dependencies.routers.pageRouter.analytics.track("brand", brand.id)
            }
            is ProductViewHolder -> {
                val entry = currentList[position] as SearchEntry
                holder.product = entry.asDiProductItem()
                val binding = holder.binding
                binding.titleView.text = entry.asDiProductItem().shortName
                val holderStyles = holder.styles
                binding.titleView.setTextColor(holderStyles.textColor)
                binding.subtitleView.text = entry.asDiProductItem().site
                binding.subtitleView.setTextColor(withAlpha(holderStyles.textColor, 50))
                val helper = holder.viewHolderHelper
                val imageView: ImageView = binding.imageView
                val logo = entry.asDiProductItem().logo
                helper.loadThumbnail(imageView, helper.thumbSize, helper.thumbSize, logo, Thumbnail.Shape.CIRCLE)
                val viewModel = holder.viewModel
                val product: Product = entry.asDiProductItem()
                // Product rows track through queryRouter, while brand rows use pageRouter.
                viewModel.dependencies.routers.queryRouter.analytics.track("product", product.id)
            }
            is SuggestionViewHolder -> {
                val entry = currentList[position] as SearchEntry
                val result: SearchResult = entry.result
                val suggestion = result as Suggestion
                holder.suggestion = suggestion
                holder.query = entry.query
                val binding = holder.binding
                (binding.third as TextView).setTextColor(holder.styles.textColor)
                val textView = binding.third as TextView
                val text = suggestion.text
                val query = holder.query
                var styledText: SpannableString? = null
                // If either value is null, the TextView gets null text, which clears whatever a
                // recycled row showed.
                if (text != null && query != null) {
                    val builder = SpannableStringBuilder(text)
                    // For example, text "pizza near me" with query "PIZ" matches ignoring case,
                    // and the NORMAL span covers indices 3 to 13. If the text does not start with
                    // the query, no span is added.
                    if (text.startsWith(query, ignoreCase = true)) {
                        builder.setSpan(StyleSpan(Typeface.NORMAL), query.length, text.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    styledText = SpannableString.valueOf(builder)
                }
                textView.text = styledText
            }
            is TitleViewHolder -> (holder.binding.owner as TextView).setTextColor(holder.styles.textColor)
            else -> throw MochaSdkException("Unknown holder: $holder for position: $position")
        }
    }

}

/*
 * Shows a grid of media items mixed with native ads, each view sized from a column width measured
 * on the RecyclerView. ListAdapter diffs submitted lists with VibeDiffCallback. getItemViewType
 * maps MediaView2 to TYPE_VIBE and AdViewItem to TYPE_AD, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder dispatches on the holder class. columnWidth is shared state: it is
 * reset on attach, measured at the next holder creation, and handed to every holder made
 * afterwards.
 */
package app.vibe

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.emoji.FunctionRefAdapter
import app.pagecache.MultiTask
import app.ui2.KeyboardBackgroundProvider
import app.ui2.PulseAnimations
import app.vibes2.AdViewItem
import app.vibes2.MediaView2
import app.vibes2.SocialSource
import app.vibes3.NativeAdView2
import ads.player.ViewClickDispatcher
import com.qualeren.keyboard.utils.PlaceholderImageView
import kotlin.math.round
import kotlin.math.roundToInt

class VibeAdapter(
    val vibeAnimatorFactory: PulseAnimations,
    clickHandler: FunctionRefAdapter,
    val styles: KeyboardBackgroundProvider,
    val spanCount: Int
) : ListAdapter<SocialSource, RecyclerView.ViewHolder>(VibeDiffCallback()) {
    val clickHandler: Function1<Any?, Any?> = clickHandler

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is MediaView2 -> TYPE_VIBE
        is AdViewItem -> TYPE_AD
        else -> throw NoWhenBranchMatchedException()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Resetting forces the width to be measured again from the next parent, so a new
        // RecyclerView gets its own column width.
        columnWidth = CAT_WIDTH_UNSET
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is PlaceholderVibeViewHolder -> {
                val vibe = getItem(position) as MediaView2

                val iv = holder.imageView
                val layoutParams = iv.layoutParams
                // Height follows the item's width-to-height ratio: a 300 px column with ratio 1.5
                // gives 200, truncated toward zero.
                layoutParams.height = (holder.width / vibe.widthHeightRatio).toInt()
                iv.layoutParams = layoutParams
                iv.loadImage(holder.styles.errorBarDrawable, vibe.previewFormat.url, PlaceholderImageView.DEFAULT_SCALE_TYPE)

                iv.setOnClickListener(ViewClickDispatcher(5, holder, vibe))
            }
            is VibeViewHolder -> {
                val vibe = getItem(position) as AdViewItem

                val media = vibe.gifAd
                val layoutParams = holder.view.layoutParams
                // Ad height uses the media's own size, rounded. For example, a 300 px column and
                // 640x360 media give 300 / 1.777… = 168.75, which rounds to 169.
                layoutParams.height = (holder.width / (media.width.toFloat() / media.height)).roundToInt()
                holder.view.layoutParams = layoutParams

                // An ad item without a loaded native ad fails the bind with
                // IllegalArgumentException.
                val nativeAd = vibe.nativeAd ?: throw IllegalArgumentException("Required value was null.")
                holder.view.nativeAd = nativeAd
                holder.view.mediaView.setMediaContent(nativeAd.mediaContent)
                // An impression is recorded on every bind, including rebinds of the same ad.
                nativeAd.recordImpression()

                holder.view.setOnAdClicked(MultiTask(23, holder, vibe))

            }
            else -> error("${holder::class.java} unknown")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Ending running animators keeps an animation from carrying over to the item that a
        // recycled holder shows next.
        when (holder) {
            is PlaceholderVibeViewHolder -> holder.vibeAnimator.let { if (it.isRunning) it.end() }
            is VibeViewHolder -> holder.vibeAnimator.let { if (it.isRunning) it.end() }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The column width is measured once from the first parent and reset on attach.
        if (columnWidth == CAT_WIDTH_UNSET) {
            // For a 1080 px parent with 20 px side padding and 3 spans, (1080 - 40) / 3 = 346.67,
            // which rounds to 347. An unmeasured parent gives 0, which equals CAT_WIDTH_UNSET, so
            // the next creation measures again.
            columnWidth = round((parent.width.toFloat() - parent.paddingLeft - parent.paddingRight) / spanCount).toInt()
        }
        return when (viewType) {
            TYPE_VIBE -> PlaceholderVibeViewHolder(PlaceholderImageView(parent.context), vibeAnimatorFactory, columnWidth, styles, clickHandler)
            TYPE_AD -> VibeViewHolder(NativeAdView2(parent.context), vibeAnimatorFactory, columnWidth, clickHandler)
            else -> throw IllegalArgumentException(
                "$viewType not one of ${listOf(TYPE_VIBE, TYPE_AD)}"
            )
        }
    }

    companion object {
        const val TYPE_VIBE = 0
        const val TYPE_AD = 1
        const val CAT_WIDTH_UNSET = 0
    }

    var columnWidth = CAT_WIDTH_UNSET
}

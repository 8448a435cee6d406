/*
 * Feeds a RecyclerView with an optional info header, item cards and advert slots. When hasHeader
 * is true the header takes position 0 and every item moves down one place, so getItemViewType and
 * onBindViewHolder subtract one before indexing items. onCreateViewHolder applies the styles once
 * per new view, while onBindViewHolder fills in each item's text, image, buttons and platform
 * icon. Button taps go through MiviLorItemClickListener to the constructor callbacks, and each
 * advert holder creates an ad controller on bind and disposes of it when recycled.
 */
package app.mivilor

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.mivilor.model.ItemType
import app.mivilor.FeedItem as ItemView
import ui.binding.MiviLorInfoItemBinding
import ui.binding.PlaceholderCardBinding as MiviLorListItemBinding
import com.qualeren.sdk.MochaSdk
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class MiviLorAdapter(
    val styles: MiviLorStyles,
    val onItemClick: (ItemView, Int) -> Unit,
    val onShareClick: (ItemView, Int) -> Unit,
    val onPlayClick: (ItemView, Int) -> Unit,
    val onDismiss: () -> Unit,
    val header: MiviLorInfoItemData,
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * When true, adapter positions are one greater than indices into items: with 3 items
     * getItemCount is 4 and position 2 shows items[1].
     */
    var hasHeader = false

    /**
     * Assigning a new list does not itself call any notify method.
     */
    var items: List<ItemView> = emptyList()
    /**
     * When false, bound cards hide their platform type icon.
     */
    var showPlatformIcon = true

    override fun getItemCount(): Int = if (hasHeader) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int = when {
        hasHeader && position == 0 -> TYPE_HEADER
        else -> when ((if (hasHeader) items[position - 1] else items[position]).type) {
            ItemType.ADVERT -> TYPE_ADVERT
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = MiviLorListItemBinding.inflate(LayoutInflater.from(parent.context), parent, /* attachToRoot= */ false)
                with(binding) {
                    // Clips the card's children to the outline of the root's background.
                    root.clipToOutline = true

                    playButton.setImageDrawable(ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_play)!!)
                    shareButton.setImageDrawable(ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_share)!!.apply { setTint(Color.WHITE) })

                    titleView.setTextColor(styles.primaryColor)
                    // White at half of its alpha
                    dateView.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, (Color.alpha(Color.WHITE) * 50 * 0.01f).toInt()))
                    moreView.setTextColor(styles.secondaryColor)

                    // Each card has a fixed width taken from resources and matches the parent's
                    // height.
                    val width = parent.resources.getDimensionPixelSize(R.dimen.mocha_social_hub_item_width)
                    root.layoutParams = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.MATCH_PARENT)

                    placeholderImage.image.scaleType = ImageView.ScaleType.CENTER_CROP

                    placeholderImage.foreground = ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_card_protection)!!

                    typeImageView.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    typeImageView.background = ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_item_type_background)!!
                }

                BindingViewHolder(binding)
            }

            // The advert layout is inflated empty; the ad is attached to it in onBindViewHolder.
            TYPE_ADVERT -> AdvertViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.mocha_social_hub_advert_item, parent, /* attachToRoot= */ false),
            )

            else -> {
                // Reached for TYPE_HEADER and for any other unknown view type.
                val context = parent.context
                val binding = MiviLorInfoItemBinding.inflate(LayoutInflater.from(context), parent, false)
                with(binding) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_close)!!.apply {
                        // A color of 0 is taken as unset, so the drawable keeps its own colors.
                        styles.secondaryColor.let {
                            if (it != 0) setTint(it)
                        }
                    })
                    iconView.setOnClickListener { onDismiss() }
                    infoItemView.background = ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_tutorial_background)!!.apply {
                        styles.colors.keyboardCardsColor.let {
                            if (it != 0) setTint(it)
                        }
                    }
                    titleView.setTextColor(styles.secondaryColor)
                    titleView.setText(header.titleResource)
                    descriptionView.setTextColor(styles.secondaryColor)
                    descriptionView.setText(header.descriptionResource)
                    infoItemView.binding = binding
                }

                InfoViewHolder(binding.infoItemView)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is AdvertViewHolder -> if (holder.adContainer == null) {
                val adContainer = MochaSdk.Adverts().newMiviLorAdvertController()?.apply { show(holder.itemView as FrameLayout) }
                holder.adContainer = adContainer
            }

            is BindingViewHolder -> {
                // Removes the header row from the position. The result indexes items and is also
                // the position passed to the click callbacks.
                val correctedPosition = if (hasHeader) position - 1 else position
                val item = items[correctedPosition]
                with(holder.binding) {
                    titleView.text = item.title
                    dateView.text = item.date
                    // New listeners are made on every bind, so a recycled view never reports a tap
                    // for the item it showed before.
                    shareButton.setOnClickListener(MiviLorItemClickListener(this@MiviLorAdapter, item, correctedPosition, 0))
                    moreView.setOnClickListener(MiviLorItemClickListener(this@MiviLorAdapter, item, correctedPosition, 1))

                    placeholderImage.b(styles.createSkeletonDrawable(), item.imageUrl, ImageView.ScaleType.CENTER_CROP)

                    // Only YOUTUBE and TWITCH show a play button. Other types hide it, which also
                    // clears a visible button left on a recycled view.
                    when (item.type) {
                        ItemType.YOUTUBE, ItemType.TWITCH -> {
                            playButton.isVisible = true
                            playButton.setOnClickListener(MiviLorItemClickListener(this@MiviLorAdapter, item, correctedPosition, 2))
                        }
                        else -> playButton.isVisible = false
                    }

                    typeImageView.let { imageView ->
                        when (showPlatformIcon) {
                            false -> imageView.isVisible = false
                            else -> {
                                imageView.isVisible = true
                                val icon = when (item.type) {
                                    ItemType.FACEBOOK -> R.drawable.mocha_social_hub_facebook
                                    ItemType.INSTAGRAM -> R.drawable.mocha_social_hub_instagram
                                    ItemType.RSS -> R.drawable.mocha_social_hub_rss
                                    ItemType.TWITTER -> R.drawable.mocha_social_hub_twitter
                                    ItemType.YOUTUBE -> R.drawable.mocha_social_hub_youtube
                                    ItemType.TWITCH -> R.drawable.mocha_social_hub_twitch
                                    ItemType.NATIVE, ItemType.ADVERT -> null
                                    ItemType.TIKTOK -> R.drawable.mocha_social_hub_tiktok
                                }
                                // NATIVE and ADVERT map to no icon, so no image is set for them.
                                if (icon != null) {
                                    imageView.setImageResource(icon)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the field after dispose lets the next bind of this holder create a fresh
     * controller.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        when (holder) {
            is AdvertViewHolder -> {
                holder.apply {
                    adContainer?.dispose()
                    adContainer = null
                }
            }
        }
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_ADVERT = 2
    }
}

/** The row of the social hub list that shows the dismissable info item. */
class InfoViewHolder(itemView: View) : BaseViewHolder(itemView)

/**
 * A tap on one of an item card's buttons: 0 share, 2 play, any other (1, more) opens the item.
 * position is the item's index in the adapter's items.
 */
class MiviLorItemClickListener(
    private val adapter: MiviLorAdapter,
    private val item: ItemView,
    private val position: Int,
    private val button: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (button) {
            0 -> adapter.onShareClick(item, position)
            2 -> adapter.onPlayClick(item, position)
            else -> adapter.onItemClick(item, position)
        }
    }
}

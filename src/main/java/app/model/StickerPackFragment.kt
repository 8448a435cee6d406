package app.model

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drawables.placeholderDrawable
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe
import kotlinx.coroutines.launch
import vibes.stickers.StickerAction

/**
 * One sticker pack of the main app: its Download button and a grid of the pack's stickers. The pack id comes in the
 * arguments under "sticker_pack_key" (NavItem and the pack list put it there).
 */
class StickerPackFragment : Fragment() {

    companion object {
        /** The request code the callers name when they open a pack. */
        @JvmField
        val REQUEST_CODE = 0

        /** The argument key of the pack id. */
        const val ARG_PACK_ID = "sticker_pack_key"

        private const val SPAN_COUNT = 4
    }

    private val adapter = StickersAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val stickers = RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, SPAN_COUNT)
            adapter = this@StickerPackFragment.adapter
        }
        // Download asks the pack download service for this pack; the app shows its status message.
        val download = Button(inflater.context).apply {
            setText(R.string.main_app_stickers_download)
            setOnClickListener {
                val packId = arguments?.getString(ARG_PACK_ID) ?: return@setOnClickListener
                context.startService(Intent(context, StickerPackDownloadService::class.java)
                    .putExtra("action", StickerAction.DownloadPacks).putExtra("ids", arrayOf(packId)))
            }
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(download)
            addView(stickers)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packId = arguments?.getString(ARG_PACK_ID) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Stickers without a creative URL are left out.
            adapter.urls = MochaSdk.Vibes().getVibes(Vibe.Type.STICKER, packId).mapNotNull { it.firstCreativeUrl }
        }
    }

    /** The pack's stickers, one square placeholder image per URL. */
    private class StickersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var urls: List<String> = emptyList()
            set(value) {
                field = value
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }

        override fun getItemCount() = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = parent.resources.displayMetrics.widthPixels / SPAN_COUNT
            val image = PlaceholderImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size)
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as PlaceholderImageView
            image.load(image.context.placeholderDrawable(), urls[position], ImageView.ScaleType.FIT_CENTER)
        }
    }
}

/*
 * Shows the sticker pack list in a fragment. onCreateView fills the list with a placeholder
 * adapter using the placeholder height dimension. onStart gets the view model, routes its results
 * to onContentUpdate, starts its work and registers a download status receiver that feeds the view
 * model. onContentUpdate then swaps in the real adapter. onStop undoes the callback and receiver
 * wiring, and it relies on onStart having assigned viewModel first. The view model's context is
 * used for the broadcast manager and service calls, and the factory fields must be set before
 * onStart.
 */
package app.stickers2

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.items.MainHost
import app.items.PlaceholderAdapter
import app.util2.AdController
import app.device2.AnalyticsImpl
import app.screens.StickerItemDecoration
import app.support.SdkHelpers
import androidx.lifecycle.ViewModelProvider as RateLimitOverlayBinding
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import pager.PagerHost
import app.databinding.StickerPacksBinding
import vibes.stickers.StickerAction
import vibes.stickers.StickerPackDownloadReceiver
import analytics.Analytics
import analytics.AnalyticsScreen

class StickerPacksFragment : Fragment(), PagerHost {

    lateinit var analytics: Analytics

    lateinit var fullScreenErrorPresenter: AdController

    lateinit var mainAppToolbar: MainHost

    lateinit var viewModelFactory: StickerViewModelFactory

    /**
     * Built on first access and kept for the fragment's lifetime, so the same adapter is reused
     * after the view is recreated.
     */
    private val viewModelDelegate = lazy { AdapterFactory(this).c() as StickerAdapter }
    private var binding: StickerPacksBinding? = null
    lateinit var viewModel: StickerViewModel

    companion object {
        private const val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        (analytics as AnalyticsImpl).postEvent(
            SdkHelpers.buildScreenShownEvent(
                AnalyticsScreen.STICKER_PACKS,
                null
            ),
            false
        )
        (mainAppToolbar as MainAppActivity).exitSubScreen()
    }

    override fun onStart() {
        super.onStart()

        // The aliased ViewModelProvider returns the same StickerViewModel from this fragment's
        // store on every onStart, so results already held survive a restart.
        viewModel = RateLimitOverlayBinding(
            this,
            viewModelFactory
        ).get(StickerViewModel::class.java)
        viewModel.callback = ::onContentUpdate
        viewModel.loaded = true
        viewModel.launchWork()

        val context = viewModel.context

        val receiver = StickerPackDownloadReceiver(viewModel::acceptResults)

        // Only one status receiver is registered at a time; drop the previous one first.
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        StickerPackDownloadService.statusReceiver?.let {
            localBroadcastManager.unregisterReceiver(it)
        }
        // The receiver is kept in the service's static field so that onStop or a later onStart can
        // unregister it.
        localBroadcastManager.registerReceiver(receiver, IntentFilter("StickerPackDownloadService.status"))
        StickerPackDownloadService.statusReceiver = receiver

        // This is sent only after registration, so any status broadcast it triggers finds the new
        // receiver.
        Intent(context, StickerPackDownloadService::class.java).apply {
            putExtra("action", StickerAction.ResendStatus)
            context.startService(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing these while stopped keeps results from reaching a fragment that is not visible.
        viewModel.callback = null
        viewModel.loaded = false
        StickerPackDownloadService.statusReceiver?.let {
            LocalBroadcastManager.getInstance(viewModel.context).unregisterReceiver(it)
        }
        // Nulling the field means the next onStart has nothing stale to unregister.
        StickerPackDownloadService.statusReceiver = null
    }

    fun onContentUpdate(packs: List<StickerPack>) {
        // Results that arrive between onDestroyView and the next onCreateView are ignored.
        val binding = binding ?: return
        // This replaces the placeholder adapter on the first update.
        binding.recyclerView.adapter = viewModelDelegate.value
        viewModelDelegate.value.submitList(packs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to release the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        binding = null
        fullScreenErrorPresenter.release()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflated = StickerPacksBinding.inflate(layoutInflater)
        binding = inflated

        inflated.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(StickerItemDecoration(this@StickerPacksFragment))

            val placeholderHeight = requireContext().resources.getDimensionPixelSize(
                R.dimen.main_app_stickers_pack_item_placeholder_height
            )

            val layoutParams = FrameLayout.LayoutParams(
                -1,
                placeholderHeight
            )
            // binding already points at inflated here, and the placeholder stays in place until
            // onContentUpdate runs.
            binding?.recyclerView?.adapter = PlaceholderAdapter(layoutParams)
        }

        return inflated.root
    }

}

package app.chat.controller

import tooltips.TooltipTask
import analytics.AnalyticsScreen
import storage.ItemStorage
import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.galdarel.widget.WidgetCallbackAdapter
import app.core.LinkOpener
import app.databinding2.JalbedorTextBinding
import app.device2.AnalyticsImpl
import app.keyboard.components.ChatViewsHandler
import app.keyboard.components.ScreenPresenter
import app.keyboard.components.ViewsHandler
import app.proxy.CursorUtils
import app.jalbedor.anim.ViewHolderContract
import app.tooltip.SpacingItemDecoration
import app.tooltip.JalbedorTextAdapter
import com.qualeren.sdk.internal.ImageUtils
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Owns the chat screen's views: bind builds them and starts background work, unbind releases them
 * and stops that work.
 */
class ChatPresenter(
    mainDispatcher: CoroutineDispatcher,
    linkNavigator: LinkOpener,
    private val viewsHandler: ViewsHandler,
    private val viewModel: SessionViewModel,
    private val styles: ChatStyles,
    private val context: Context,
    private val tooltipTask: TooltipTask,
    private val analytics: AnalyticsHolder,
    storage: ItemStorage,
) : ScreenPresenter {

    private var binding: JalbedorTextBinding? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others. This scope is cancelled in
     * unbind.
     */
    private val scope: CoroutineScope =
        CoroutineScope(mainDispatcher + SupervisorJob())

    private val adapter =
        JalbedorTextAdapter(
            styles = styles,
            linkNavigator = linkNavigator,
            actionCallback = ChatAction(this, 0),
            onBind = EventHandler(this, 0),
            onRecycle = EventHandler(this, 1),
            selectable = LiveScorePreferences.isItemSelectable,
            clickable = LiveScorePreferences.isItemTextClickable,
            onTimestampShown = ChatAction(this, 1),
            tooltipTask = tooltipTask,
            storage = storage
        )

    override val state: AnalyticsScreen
        get() = AnalyticsScreen.JALBEDOR_TEXT_CHAT

    override fun unbind() {
        // Holders are disposed before the adapter is detached, while the list still reaches them.
        binding?.list?.let { list ->
            CursorUtils.childrenOf(list)
                .map(AdContainer(list, 1))
                .filter(LiveScorePreferences.isHolder)
                .forEach { (it as ViewHolderContract).release() }

            list.animator?.cancel()
            list.callbackHandler.removeCallbacks(list.pendingCallback)
            list.adapter = null
        }

        (viewsHandler as ChatViewsHandler).clearViews()

        // The presenter scope is cancelled first, so the uiState collector has stopped before
        // uiState is reset below.
        scope.coroutineContext.cancel()
        binding = null
        viewModel.uiState.value = FeedTab()
        viewModel.repository.topicModel.clear()
        // This stops the start task and the poll loop launched in bind. They run on the view
        // model's scope, not the presenter's.
        viewModel.scope.coroutineContext.cancel()
    }

    override fun bind() {
        val binding = JalbedorTextBinding.inflate(com.bumptech.glide.d_2.v0(context))
        this.binding = binding

        with(binding.root) {
            background = styles.keyboardBackgroundStyles.background
        }

        binding.charCounter.setTextColor(styles.palette.primaryText)
        binding.topErrorText.setText(R.string.jalbedor_text_error_generic)
        // Opaque text (alpha 255) gives 255 * 10 * 0.01 = 25.5, truncated to 25.
        binding.inputBackground.run {
            val textColor = styles.palette.primaryText
            // Text colour at 10% of its own alpha
            setBackgroundCompat(
                color = ColorUtils.setAlphaComponent(textColor, (Color.alpha(textColor) * 10 * 0.01f).toInt())
            )
        }

        with(binding.list) {
            viewsHandler = this@ChatPresenter.viewsHandler
            clickListener = null
            longClickListener = null

            // An 8dp top margin, converted to pixels for the current display.
            val topMarginPx = ImageUtils.dpToPx(8)

            (layoutParams as ConstraintLayout.LayoutParams).topMargin = topMarginPx
            addItemDecoration(SpacingItemDecoration(context, 2))
            setAdapter(this@ChatPresenter.adapter)
            layoutManager = LinearLayoutManager(context)
            requestDisallowInterceptTouchEvent(true)
        }

        with(binding.rateLimitOverlay) {
            root.setBackgroundColor(styles.palette.surface)
            icon.setColorFilter(styles.palette.accent)
            text.setTextColor(styles.palette.accent)
        }

        // These three views always start hidden on bind.
        binding.input.isVisible = false
        binding.dragBar.isVisible = false
        binding.bottomError.isVisible = false

        // Collection runs in the presenter scope, so it ends when unbind cancels that scope.
        viewModel.uiState.onEach(WidgetCallbackAdapter(this, 9)).launchIn(scope)

        this.binding?.let { b ->
            (viewsHandler as ChatViewsHandler).attachRoot(b.root as ConstraintLayout)
        }

        // Starting the task and polling use separate dispatchers, so a slow request doesn't hold
        // up the status refresh.
        viewModel.scope.launch(viewModel.workDispatcher) {
            StartTaskAction(viewModel, tooltipTask)(this)
        }

        viewModel.scope.launch(viewModel.pollDispatcher) {
            PollStatusAction(viewModel)(this)
        }

        (analytics.tracker as AnalyticsImpl).track(
            ScreenEvents.create(AnalyticsScreen.JALBEDOR_TEXT_CHAT, null),
            false
        )
    }
}

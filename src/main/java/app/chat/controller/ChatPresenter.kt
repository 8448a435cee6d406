/*
 * Binds the chat panel's views, feeds them the view model's UI state and starts the tooltip task,
 * then tears it all down on unbind. bind inflates a fresh binding and styles it from ChatStyles.
 * It then attaches the shared adapter, collects uiState in the presenter's own scope and launches
 * StartTaskAction and PollStatusAction in the view model's scope. unbind releases rows, cancels
 * both kinds of work and resets the view model's state. The adapter's scrollToBottom reaches the
 * list through the nullable binding, so it does nothing after unbind.
 */
package app.chat.controller

import tooltips.TooltipTask
import analytics.AnalyticsScreen
import storage.ItemStorage
import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import app.galdarel.widget.WidgetCallbackAdapter
import app.galdarel.widget.AnalyticsHolder
import app.support.SdkHelpers
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bridge.RateLimitOverlayBinding
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView
import app.core.LinkOpener
import app.databinding2.JalbedorTextBinding
import app.device2.AnalyticsImpl
import app.keyboard.components.ChatViewsHandler
import app.keyboard.components.ScreenPresenter
import app.keyboard.components.ViewsHandler
import app.jalbedor.anim.ViewHolderContract
import app.tooltip.SpacingItemDecoration
import views.Views
import app.tooltip.JalbedorTextAdapter
import com.qualeren.sdk.internal.ImageUtils
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChatPresenter(
    mainDispatcher: CoroutineDispatcher,
    linkNavigator: LinkOpener,
    private val viewsHandler: ViewsHandler,
    @JvmField val viewModel: SessionViewModel,
    private val styles: ChatStyles,
    private val context: Context,
    @JvmField val tooltipTask: TooltipTask,
    private val analytics: AnalyticsHolder,
    storage: ItemStorage,
) : ScreenPresenter {

    /**
     * Non-null only between bind and unbind; the adapter's scrollToBottom reads it, so that
     * callback is a no-op outside that window.
     */
    @JvmField var binding: JalbedorTextBinding? = null

    /**
     * Runs only the uiState collector; SupervisorJob keeps a failed child from cancelling its
     * siblings, but unbind cancels the job itself.
     */
    private val scope: CoroutineScope =
        CoroutineScope(mainDispatcher + SupervisorJob())

    /**
     * Created once per presenter and set on each newly inflated list. Recompose resends
     * tooltipTask in the view model's scope. Edit uses the first MessageItem in the current state
     * whose id matches, and does nothing if none does.
     */
    @JvmField internal val adapter =
        JalbedorTextAdapter(
            styles = styles,
            linkNavigator = linkNavigator,
            onRecomposeClicked = { viewModel.scope.launch { viewModel.sendRequest(tooltipTask) } },
            // Paste: the row's reply goes into the field in place of the selected text.
            onEditClicked = { id ->
                (viewModel.uiState.value as ChatScreenState).entries.filterIsInstance<MessageItem>().firstOrNull { it.id == id }
                    ?.let { (viewModel.editor as app.keyboard.components.KeyboardEditor).insertText(it.message.text) }
            },
            onSelectionChanged = {},
            onTextClicked = {},
            onTranslateClicked = {},
            scrollToBottom = { (binding?.list as JalbedorTextChatView?)?.scrollToBottom() },
            // A translation first shows the language menu (its label-less action message's row).
            loadingState = if (tooltipTask is tooltips.TranslateTask) loading.ActiveLoadingState else loading.IdleLoadingState,
            storage = storage
        )

    override val state: AnalyticsScreen
        get() = AnalyticsScreen.JALBEDOR_TEXT_CHAT

    /**
     * Only holders of rows currently attached as children get release(); rows the RecyclerView
     * keeps detached in its caches or pool are not visited.
     */
    override fun unbind() {
        (binding?.list as JalbedorTextChatView?)?.let { list ->
            list.children
                .map { list.getChildViewHolder(it) }
                .filter { it is ViewHolderContract }
                .forEach { (it as ViewHolderContract).release() }

            list.scrollAnimator?.cancel()
            list.handler.removeCallbacks(list.scrollRunnable)
            // Nulling the adapter unregisters this list from it; the same adapter object outlives
            // the view and is set again on the next bind.
            list.adapter = null
        }

        (viewsHandler as ChatViewsHandler).clearViews()

        // Cancels the whole job, not just its children: the collector stops and this scope stays
        // cancelled from here on.
        scope.coroutineContext.cancel()
        binding = null
        // The collector is already stopped, so this reset is not rendered; it leaves the view
        // model empty for the next bind.
        viewModel.uiState.value = ChatScreenState()
        viewModel.repository.topicModel.markChatClosed()
        // Only children are cancelled, so the view model's scope stays usable. This ends the
        // polling loop, a still-running StartTaskAction and any request launched by the recompose
        // callback.
        viewModel.scope.coroutineContext.cancelChildren()
    }

    override fun bind() {
        val binding = JalbedorTextBinding.inflate(com.bumptech.glide.d_2.v0(context))
        this.binding = binding

        with(binding.rootView as View) {
            background = styles.keyboardBackgroundStyles.createBackground()
        }

        (binding.charCounter as TextView).setTextColor(styles.palette.keyboardTextColor)
        (binding.topErrorText as TextView).setText(R.string.jalbedor_text_error_generic)
        (binding.inputBackground as View).run {
            // For example, a fully opaque colour gives 255 * 10 * 0.01f = 25.5, which toInt
            // truncates to 25.
            val textColor = styles.palette.keyboardTextColor
            // Text colour at 10% of its own alpha
            Views.setBackgroundTint(
                this, ColorUtils.setAlphaComponent(textColor, (Color.alpha(textColor) * 10 * 0.01f).toInt())
            )
        }

        with(binding.list as JalbedorTextChatView) {
            viewsHandler = this@ChatPresenter.viewsHandler
            onTopicClick = null
            onTopicLongClick = null

            val topMarginPx = ImageUtils.dpToPx(8)

            (layoutParams as ConstraintLayout.LayoutParams).topMargin = topMarginPx
            addItemDecoration(SpacingItemDecoration(context, 2))
            setAdapter(this@ChatPresenter.adapter)
            layoutManager = LinearLayoutManager(context)
            requestDisallowInterceptTouchEvent(true)
        }

        with(binding.rateLimitOverlay as RateLimitOverlayBinding) {
            root.setBackgroundColor(styles.palette.keyboardBackgroundColor)
            (imageView as ImageView).setColorFilter(styles.palette.mainElementsColor)
            (textViewTitle as TextView).setTextColor(styles.palette.mainElementsColor)
        }

        (binding.input as View).isVisible = false
        (binding.dragBar as View).isVisible = false
        (binding.bottomError as View).isVisible = false

        // Hands each emitted state to a WidgetCallbackAdapter built with this presenter;
        // collection runs in this presenter's scope until unbind cancels it.
        viewModel.uiState.onEach { WidgetCallbackAdapter(this, 9).invoke(it, null) }.launchIn(scope)

        // Reads the field just set, so the let always runs; both casts require viewsHandler to be
        // a KeyboardViewsHandler and a ChatViewsHandler.
        this.binding?.let { b ->
            (b.rootView as ConstraintLayout).minHeight = (viewsHandler as app.keyboard.components.KeyboardViewsHandler).keyboardHeight()
            (viewsHandler as ChatViewsHandler).attachRoot(b.rootView as ConstraintLayout)
        }

        viewModel.scope.launch(viewModel.defaultDispatcher) {
            StartTaskAction(viewModel, tooltipTask)(this)
        }

        // PollStatusAction loops on this coroutine's isActive, so the once-a-second poll lasts
        // until unbind cancels the view model's children.
        viewModel.scope.launch(viewModel.mainDispatcher) {
            PollStatusAction(viewModel)(this)
        }

        (analytics.analytics as AnalyticsImpl).track(
            SdkHelpers.buildScreenShownEvent(AnalyticsScreen.JALBEDOR_TEXT_CHAT, null),
            false
        )
    }
}

/*
 * A tooltip toolbar that starts hidden and does its setup each time it becomes visible. On the
 * first show it builds its view model and that model's dependencies. On every show it themes its
 * background, registers three observers and gives each of its seven buttons a click listener. When
 * it leaves VISIBLE it cancels any queued hide and unregisters those observers, plus the view
 * model's lifecycle and editor listeners. The companion's extension functions do the color and
 * visibility work behind applyColors and updateToolbarVisibility. Both need the view model, so
 * they work only after the first switch to VISIBLE.
 */
package com.jalbedor.tappatext.tooltips

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.chat.controller.ChatPresenter
import app.chat.controller.ChatStyles
import clipboard.ClipboardComponentHolder
import com.bumptech.glide.d_2
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import app.databinding2.TooltipToolbarBinding
import app.di2.MochaSdkComponent
import items.ItemRepository
import app.keyboard.components.LifecycleListener
import app.keyboard.components.LifecycleListenerRegistry
import app.keyboard.components.Navigator
import keyboard.ScreenHost
import app.keyboard.components.TaskStack
import app.theme.styles.KeyboardBackgroundStyles
import kotlinx.coroutines.Dispatchers
import storage.ItemStorage
import theme.ThemeSource
import app.toolbar.ToolbarIconFactory
import tooltip.ContextObserver
import tooltip.TappaTextTooltipToolbarViewModel
import tooltip.ToolbarClickListener
import tooltip.TooltipObserver
import tooltip.TooltipToolbarHost

class JalbedorTextTooltipToolbarView(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), LifecycleListener, TooltipToolbarHost {
  /**
   * Captured once when the view is constructed, and used as the off-screen starting offset each
   * time the toolbar is shown.
   */
  @JvmField internal val screenWidth = resources.displayMetrics.widthPixels.toFloat()
  /**
   * Bound on first access against this view's own children; NONE mode does no locking, so access
   * is expected from a single thread.
   */
  private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
    TooltipToolbarBinding.bind(this)
  }
  private val binding by bindingLazy
  /**
   * Set on the first switch to VISIBLE; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var viewModel: TappaTextTooltipToolbarViewModel
  lateinit var navigator: Navigator
  @JvmField var uiState: () -> Unit = {}

  init {
    // Starting at GONE means the setup in onVisibilityChanged runs only when something later shows
    // the toolbar.
    visibility = GONE
  }

  companion object {
    @JvmStatic
    fun JalbedorTextTooltipToolbarView.apply_colors(
      it: Unit,
    ) {
      // Each icon and label, and the close button, gets the same theme icon color, read again from
      // the factory for every view.
      binding.translateIcon.setColorFilter(viewModel.iconFactory.getTheme().iconColor())
      binding.translateText.setTextColor(viewModel.iconFactory.getTheme().iconColor())
      binding.spellcheckIcon.setColorFilter(viewModel.iconFactory.getTheme().iconColor())
      binding.spellcheckText.setTextColor(viewModel.iconFactory.getTheme().iconColor())
      binding.rephraseIcon.setColorFilter(viewModel.iconFactory.getTheme().iconColor())
      binding.rephraseText.setTextColor(viewModel.iconFactory.getTheme().iconColor())
      binding.closeButton.setColorFilter(viewModel.iconFactory.getTheme().iconColor())
    }

    // Shows the tools when connected, otherwise the no-connection hint; hides over the chat screen.
    @JvmStatic
    fun JalbedorTextTooltipToolbarView.update_toolbar_visibility(context: Context, it: Unit) {
      val isOnline = d_2.s0(context)
      val isOffline = !isOnline
      // The cast assumes the navigator is a TaskStack and throws ClassCastException otherwise.
      val top = (navigator as TaskStack).peek()
      if (top is ChatPresenter) {
        hideRunnable.run()
        return
      }

      // This loop also changes the no-connection views and the close button, so the three lines
      // after it must stay below it to override them. When offline, for example, every child is
      // hidden first, then the icon, the message and the close button are shown again.
      for (i in children) {
        i.visibility = if (isOnline) VISIBLE else GONE
      }

      binding.noConnectionIcon.visibility = if (isOffline) VISIBLE else GONE
      binding.noConnectionMessage.visibility = if (isOffline) VISIBLE else GONE
      binding.closeButton.visibility = VISIBLE
    }
  }

  override fun onCreate() {
  }

  override fun onResume() {
  }

  override fun onPause() {
  }

  override fun onStart() {
  }

  override fun onStop() {
    // Hides at once, without posting, when the keyboard lifecycle stops.
    hideRunnable.run()
  }

  override fun onRestart() {
  }

  override fun onDestroy() {
  }

  override fun onDetach() {
  }

  /**
   * Shared by hide(), onStop and the chat-screen check, and removed from the handler queue when
   * the view stops being VISIBLE.
   */
  @JvmField internal val hideRunnable = Runnable { visibility = GONE }

  override fun applyColors() = apply_colors(Unit)

  override fun updateToolbarVisibility(context: Context) = update_toolbar_visibility(context, Unit)

  override fun hide() = hideRunnable.run()

  /**
   * Visibility changes dispatched for an ancestor are ignored; only changes to this view itself
   * run the setup or teardown.
   */
  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    if (changedView != this) {
      return
    }

    val erorrObserver = errorObserver
    val networkObserver = contextObserver
    val recheckObserver = resultObserver

    if (visibility == VISIBLE) {
      // Builds the dependency graph only once. A null component makes component!! throw, and any
      // missing dependency makes checkNotNull throw IllegalStateException here.
      if (!this::viewModel.isInitialized && !isInEditMode) {
        val component = ClipboardComponentHolder.component!!
        val mochaSdkComponent = component.prefsStore
        navigator = checkNotNull(mochaSdkComponent.navigator)

        val mochaScope = component.appConfig as MochaSdkComponent
        val iconThemeSource = ThemeSource(checkNotNull(mochaScope.syncService))
        val iconSyncService = checkNotNull(mochaScope.syncService)
        val appContext = checkNotNull(mochaScope.context)
        val iconFactory = ToolbarIconFactory(
          appContext,
          iconSyncService,
          iconThemeSource,
        )
        val settingsStore = checkNotNull(mochaScope.settingsStore)
        val itemRepository = ItemRepository(
          settingsStore,
          ItemStorage(checkNotNull(mochaScope.context)),
          checkNotNull(mochaScope.context),
        )
        val chatStyles = ChatStyles(
          appContext,
          checkNotNull(mochaScope.syncService),
          KeyboardBackgroundStyles(checkNotNull(mochaScope.syncService)),
        )
        viewModel = TappaTextTooltipToolbarViewModel(
          iconFactory,
          itemRepository,
          chatStyles,
          checkNotNull(mochaSdkComponent.lifecycleOwner),
          checkNotNull(mochaSdkComponent.editor),
          checkNotNull(mochaSdkComponent.viewsHandler),
          checkNotNull(mochaSdkComponent.navigator),
          checkNotNull(mochaScope.themeStore),
          component.dashboardProvider.get(),
          component.feedProvider.get(),
          appContext,
          checkNotNull(Dispatchers.Main),
          ItemStorage(checkNotNull(mochaScope.context)),
        )
      }

      // Shifts the toolbar one screen width to the left of its laid-out position, for example
      // -1080 px on a 1080 px wide screen.
      translationX = -screenWidth
      val theme = viewModel.iconFactory
      val colorInt = theme.getTheme().iconColor()
      val context = theme.context
      var bg: Drawable = context.getDrawable(R.drawable.mocha_jalbedor_text_tooltip_toolbar_background)!!
      // A zero color leaves the background drawable untinted.
      if (colorInt != 0) {
        bg = bg.apply { setTint(colorInt) }
      }
      background = bg
      // Runs the result observer once with Unit before it is registered below.
      recheckObserver.onChanged(Unit)

      viewModel.results.observe(recheckObserver)
      viewModel.contextChanges.observe(networkObserver)
      viewModel.errors.observe(erorrObserver)

      // Each button gets a distinct index from 0 to 6, which ToolbarClickListener receives along
      // with this view; the listeners are set again on every show.
      binding.translateIcon.setOnClickListener(ToolbarClickListener(this, 0))
      binding.translateText.setOnClickListener(ToolbarClickListener(this, 1))
      binding.spellcheckIcon.setOnClickListener(ToolbarClickListener(this, 2))
      binding.spellcheckText.setOnClickListener(ToolbarClickListener(this, 3))
      binding.rephraseIcon.setOnClickListener(ToolbarClickListener(this, 4))
      binding.rephraseText.setOnClickListener(ToolbarClickListener(this, 5))
      binding.closeButton.setOnClickListener(ToolbarClickListener(this, 6))
    } else {
      // Drops any hideRunnable still queued on the view's handler.
      handler.removeCallbacks(hideRunnable)

      // Skipped when the view model was never built, as when the view is hidden before it is ever
      // shown.
      if (this::viewModel.isInitialized) {
        viewModel.results.removeObserver(recheckObserver)
        viewModel.contextChanges.removeObserver(networkObserver)
        viewModel.errors.removeObserver(erorrObserver)

        (viewModel.lifecycleOwner as LifecycleListenerRegistry).removeLifecycleListener(viewModel)
        (viewModel.editor as ScreenHost).removeListener(viewModel.editorListener)
      }
    }
  }

  /**
   * Indexes 0 and 1 tell the result observer from the error observer. These fields must stay the
   * same instances passed to observe, so that removeObserver can find them.
   */
  private val resultObserver = TooltipObserver(this, 0)

  @JvmField internal val contextObserver = ContextObserver(this, context)

  private val errorObserver = TooltipObserver(this, 1)
}

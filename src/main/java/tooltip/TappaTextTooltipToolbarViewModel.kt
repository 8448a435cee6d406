package tooltip

import android.content.Context
import app.keyboard.components.LifecycleListener
import items.ItemRepository
import keyboard.ScreenHost
import kotlinx.coroutines.CoroutineDispatcher

/**
 * State behind the AI text tooltip toolbar (translate / spellcheck / rephrase). It follows the
 * field's text through the editor, re-tints on theme changes, re-checks the toolbar on keyboard
 * resume, and hands a tapped tool with the current text to [toolHandler] (the chat side opens the
 * assistant with it).
 *
 * The keyboard-side collaborators are held as the graph hands them over; the toolbar view casts
 * them back (lifecycle registry, editor).
 */
class TappaTextTooltipToolbarViewModel(
  @JvmField val iconFactory: TooltipIconSource,
  @JvmField val itemRepository: ItemRepository,
  @JvmField val chatStyles: Any,
  @JvmField val lifecycleOwner: Any,
  @JvmField val editor: Any,
  @JvmField val viewsHandler: Any,
  @JvmField val navigator: Any,
  @JvmField val themeStore: Any,
  @JvmField val chatViewModel: Any?,
  @JvmField val tooltipAssistant: Any?,
  @JvmField val context: Context,
  @JvmField val dispatcher: CoroutineDispatcher,
  @JvmField val itemStorage: Any,
) : LifecycleListener {
  /** Posted when the toolbar should read the theme again. */
  @JvmField val results = TooltipValue<Unit>()

  /** Posted when connectivity or the screen under the toolbar may have changed. */
  @JvmField val contextChanges = TooltipValue<Unit>()

  /** Posted when the toolbar cannot serve the field (no text to work on). */
  @JvmField val errors = TooltipValue<Unit>()

  /** The field's text: what it held when the toolbar was built, then as the editor reports it. */
  var currentText: CharSequence = (editor as? app.keyboard.components.Editor)?.currentText() ?: ""
    private set

  /**
   * Told which tool the user tapped and the text it applies to: the assistant's screen
   * (ChatPresenter) opens on the tool's task, in the chat topic that is kept or started anew.
   */
  var toolHandler: ((TooltipTool, CharSequence) -> Unit)? = { tool, text ->
    val graph = clipboard.ClipboardComponentHolder.component!!
    val session = graph.homeSectionProvider.get() as app.chat.controller.SessionViewModel
    session.repository.topicModel.ensureTopic()
    val task = when (tool) {
      TooltipTool.TRANSLATE -> tooltips.TranslateTask(text.toString())
      TooltipTool.SPELLCHECK -> tooltips.SpellcheckTask(text.toString())
      TooltipTool.REPHRASE -> tooltips.RephraseTask(text.toString())
    }
    val analytics = (graph.appConfig as app.di2.MochaSdkComponent).analyticsTracker()
    (navigator as app.keyboard.components.TaskStack).push(app.chat.controller.ChatPresenter(
      dispatcher, graph.pushTokenFactory.get() as app.core.LinkOpener, viewsHandler as app.keyboard.components.ViewsHandler,
      session, chatStyles as app.chat.controller.ChatStyles, context, task,
      app.galdarel.widget.AnalyticsHolder(analytics), itemStorage as storage.ItemStorage))
  }

  @JvmField val editorListener: (CharSequence) -> Unit = { text -> currentText = text }

  init {
    (editor as? ScreenHost)?.addListener(editorListener)
  }

  /** The language translations go to. */
  val targetLanguage: String
    get() = itemRepository.selectedLanguage

  fun onToolClicked(tool: TooltipTool) {
    val text = currentText
    if (text.isBlank()) {
      errors.post(Unit)
      return
    }
    toolHandler?.invoke(tool, text) ?: errors.post(Unit)
  }

  override fun onResume() {
    contextChanges.post(Unit)
  }

  override fun onThemeUpdated() {
    results.post(Unit)
  }

  override fun onThemeApplied() {
    results.post(Unit)
  }
}

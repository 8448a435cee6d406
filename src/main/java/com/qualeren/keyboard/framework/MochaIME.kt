/*
 * An input method service built on LatinIME that adds emoji suggestions and recent-emoji storage,
 * a toolbar whose state follows typing and clipboard changes, panels drawn over the keyboard,
 * analytics counters and its own inset computation. onCreate wires the dependency components, the
 * emoji processor, the clipboard watcher and the network callback. onCreateInputView and
 * setInputView both route the new view through setupInputView, which finds the keyboard and
 * toolbar views that later callbacks read. The input-view callbacks move a private lifecycle owner
 * through CREATE, RESUME, PAUSE and DESTROY and notify lifecycleEventListeners, mostly through
 * coroutines launched on the main-thread imeScope. The toolbar's state comes from
 * forcedToolbarState, showToolbarClipboard, editor.isTyping and the current text, combined in
 * updateToolbarState.
 */
package com.qualeren.keyboard.framework

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import app.analytics.KeyboardAnalytics
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.view.InflateException
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import apicompat.ViewApi29Helper
import builders.ImeComponentBuilder
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView
import com.qualeren.keyboard.inputmethod.compat.EditorInfoCompatUtils
import com.qualeren.keyboard.inputmethod.compat.ViewOutlineProviderCompatUtils
import com.qualeren.keyboard.inputmethod.event.Event
import com.qualeren.keyboard.inputmethod.keyboard.MainKeyboardView
import com.qualeren.keyboard.inputmethod.keyboard.internal.KeyboardIconsSet
import com.qualeren.keyboard.inputmethod.latin.Dictionary
import com.qualeren.keyboard.inputmethod.latin.LatinIME
import com.qualeren.keyboard.inputmethod.latin.SuggestedWordInfo
import com.qualeren.keyboard.inputmethod.latin.SuggestedWords
import com.qualeren.keyboard.inputmethod.latin.settings.Settings
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues
import com.qualeren.keyboard.inputmethod.latin.utils.InputTypeUtils
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.internal.framework.database.DatabaseComponentImpl
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import config.KeyboardConfigRepository
import connection.WebViewHolder
import app.databinding2.TooltipToolbarBinding as MochaTappaTextTooltipToolbarBinding
import app.di2.MochaSdkComponent as DependenciesContainer
import app.scope.AppScope as DependenciesHolder
import app.emojipicker.Emoji
import holders.DatabaseComponentHolder
import app.keyboard.components.ClipboardWatcher
import app.keyboard.components.Editor
import ime.EditorImpl
import app.keyboard.components.NetworkStateCallback as ImeNetworkCallback
import app.keyboard.components.KeyCodeLists
import app.keyboard.components.KeyboardComponents
import app.keyboard.components.KeyboardLifecycleOwner
import app.keyboard.components.KeyboardViewsHandler
import app.keyboard.components.KeysHandler
import app.keyboard.components.ImeHolder as KeysHandlerImpl
import app.keyboard.components.LanguageServices
import app.keyboard.components.LanguageServicesImpl
import app.keyboard.components.LanguageServicesStub
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider
import app.keyboard.components.LifecycleListener
import app.keyboard.components.LifecycleOwner
import app.keyboard.components.LifecycleListenerRegistry as LifecycleOwnerImpl
import app.keyboard.components.Navigator
import app.keyboard.components.TaskStack
import app.keyboard.components.Toolbar
import ime.ToolbarButtonPosition
import ime.ToolbarButtons
import app.keyboard.components.ToolbarScreenState
import app.keyboard.components.ToolbarState
import app.keyboard.components.ToolbarStateController
import app.keyboard.components.ToolbarTextState
import app.expanded.ButtonState as ExpandButtonModel
import app.expanded.ExpandedButtonState
import ime.TutorialManager
import app.keyboard.components.ViewsHandler
import ime.ViewsHandlerImpl
import app.inject.Providers as CachedProviders
import app.di2.ComponentHolder
import app.di2.ImeDependencies as ImeDependenciesComponent
import app.di2.ImeComponent as ImeDependenciesComponentImpl
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mq.a_2
import logging.Logger
import storage.DatabaseProviderFactory
import tracking.KeyboardAnalyticsImpl
import tracking.TypingAction
import app.device2.TypingSession
import vibes.MochaEmojiProcessor
import vibes.VibesKeyboardComponent
import vibes.VibesKeyboardComponentFactory
import vibes.VibesKeyboardComponentImpl
import views.ViewTreeUtils

/**
 * Serves KeyboardComponents by returning the single editor, keys handler, lifecycle owner, views
 * handler, navigator and toolbar objects built when the instance is constructed, and serves
 * ViewsHandlerImpl.Host through showPanelView and hidePanelView.
 */
class MochaIME : LatinIME(), KeyboardComponents, ViewsHandlerImpl.Host {
    override fun getRichInputMethodManager(): RichInputMethodManager = RichInputMethodManager.INSTANCE
    /**
     * Each call builds a new LanguageServicesImpl around a new stub; no instance is kept between
     * calls.
     */
    override fun getImeLanguagesProvider(): ImeLanguagesProvider = LanguageServicesImpl(LanguageServicesStub())
    /**
     * Assigned in onCreate; anything that reads it earlier, such as getKeyboardAnalytics or
     * keyboardConfigRepository, throws UninitializedPropertyAccessException.
     */
    lateinit var imeComponent: ImeDependenciesComponent
    /**
     * Null until setupInputView finds R.id.keyboard_view; onComputeInsets, onThemeUpdated and the
     * tutorial in onStartInputView skip their keyboard work while it is null.
     */
    @get:JvmName("getKeyboardView\$keyboard_sdk_release")
    internal var keyboardView: MainKeyboardView? = null

    /**
     * Replaced on every setupInputView; refreshToolbarState and updateToolbarState check
     * isInitialized first, while onComputeInsets relies on inputView being non-null, which
     * setupInputView sets in the same pass.
     */
    lateinit var toolbarView: ToolbarView
    /**
     * When non-null, replacedInputConnection and replacedEditorInfo take priority in
     * getCurrentInputConnection and getCurrentInputEditorInfo, so base-class input logic and emoji
     * filtering act on the replacement instead of the framework's field.
     */
    var _replacedInputConnectionView: View? = null
    var replacedInputConnection: InputConnection? = null
    var replacedEditorInfo: EditorInfo? = null
    /**
     * The views whose top edge onComputeInsets adds as a candidate inset, each only while its
     * matching shouldAdjustInsetsBy flag is true.
     */
    var viewAboveKeyboard: View? = null
    var viewAboveKeyboardContent: View? = null
    var viewAboveToolbar: View? = null
    var viewBelowKeyboard: View? = null
    var keyboardContent: View? = null
    /**
     * When set, its top edge becomes the top of the touchable region in onComputeInsets, unless a
     * popup, overlay or full-screen view makes the whole input view touchable.
     */
    var viewOverKeyboardAndToolbar: View? = null
    var viewOverToolbar: View? = null
    var fullScreenView: View? = null
    /**
     * Set by showOverlayView and cleared by hidePanelView; while non-null, onComputeInsets makes
     * the touchable region start at 0.
     */
    var overlay: View? = null
    var shouldAdjustInsetsByViewAboveKeyboard = false
    var shouldAdjustInsetsByViewAboveKeyboardContent = false
    var shouldAdjustInsetsByViewAboveToolbar = false
    /**
     * Set by setupInputView; onComputeInsets returns right after super while it is null, and
     * setInputView compares against it to avoid setting up the same view twice.
     */
    var inputView: ConstraintLayout? = null
    lateinit var keyboardClickConsumer: View

    private lateinit var vibesKeyboardComponent: VibesKeyboardComponent

    /** The vibes graph, whose GIF and sticker panels are the toolbar's vibes buttons (vibes.VibesButtonAdapter). */
    val vibesGraph: VibesKeyboardComponentImpl
        get() = vibesKeyboardComponent as VibesKeyboardComponentImpl
    internal lateinit var mochaEmojiProcessor: MochaEmojiProcessor

    /**
     * False after onCreate and after each onFinishInputView, so the first onStartInputView of each
     * showing takes the first-start branch.
     */
    private var isStarted = false
    /**
     * The EditorInfo of the previous onStartInputView, compared field by field when the input
     * restarts; updated at the end of onStartInputView.
     */
    private var currentEditorInfo: EditorInfo? = null
    private lateinit var insetsUpdater: ViewOutlineProviderCompatUtils.InsetsUpdater
    /**
     * Driven ON_CREATE in onCreate, ON_RESUME in onStartInputView, ON_PAUSE in onFinishInputView
     * and ON_DESTROY in onDestroy, and attached to the window's decor view in setupInputView.
     */
    private val viewLifecycleOwner = KeyboardLifecycleOwner()

    /**
     * refreshToolbarState makes the editor's text-changed listener push into this subject, and
     * onStartInputView pushes the current text again when the same field restarts.
     */
    val textUpdatedSubject: PublishSubject<CharSequence> = PublishSubject.create()
    val textTypeCallbacks = mutableListOf<(CharSequence) -> Unit>()
    /**
     * The state the previous toolbarView held when setupInputView replaced it; null on the first
     * setup.
     */
    var restoredToolbarState: ToolbarState? = null
        private set

    var textChangedDisposable: Disposable? = null

    /**
     * Backed by a ConcurrentHashMap key set, whose iterators are weakly consistent, so a listener
     * added or removed while a launched forEach runs does not throw
     * ConcurrentModificationException.
     */
    @JvmField
    val lifecycleEventListeners: MutableSet<LifecycleListener> =
        Collections.newSetFromMap(ConcurrentHashMap<LifecycleListener, Boolean>())

    /**
     * True makes onComputeInsets use the toolbar's top; false, together with a non-null
     * keyboardContent, makes it use the keyboard's top minus the toolbar's height.
     */
    var shouldAdjustInsetsByToolbar = true

    /**
     * DEFAULT lets updateToolbarState follow typing and the clipboard; any other value pins the
     * toolbar, and updateToolbarState returns without changing anything. refreshToolbarState
     * rewrites it.
     */
    @JvmField
    var forcedToolbarState: ToolbarState =
        ToolbarScreenState.DEFAULT

    // Toolbar buttons state
    var toolbarButtons: List<ToolbarButtonPosition> = listOf()

    /** The configured toolbar buttons (KBToolbar.json), made once by their adapters. */
    private val configuredToolbarButtons by lazy { ToolbarButtons.create(this) }

    /**
     * Holds only baseLifecycleListener; read from outside through accessKeyboardPlugins.
     */
    val keyboardPlugins: Set<LifecycleListener> by lazy {
        setOf<LifecycleListener>(
            baseLifecycleListener
        )
    }

    /**
     * Checked in insertion order (mutableSetOf gives a LinkedHashSet) by dispatchKeyPressed; the
     * first callback returning true consumes the key.
     */
    @JvmField
    val keyPressedCallbacks = mutableSetOf<(Int, Int) -> Boolean>()

    /**
     * SupervisorJob keeps one failing child from cancelling the other launched notifications; the
     * scope runs on the main dispatcher, is created on first use and is cancelled at the end of
     * onDestroy.
     */
    val imeScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /**
     * This and the other component objects below are built with this service during construction,
     * before onCreate, so their constructors run before imeComponent exists.
     */
    private val editorImpl = EditorImpl(this)
    override fun getEditor(): EditorImpl = editorImpl
    private val keysHandlerImpl: KeysHandler = KeysHandlerImpl(this)
    override fun getKeysHandler(): KeysHandler = keysHandlerImpl
    /**
     * Forwards key presses, theme updates and clipboard changes to this service's private
     * handlers; actionId is not passed on.
     */
    @JvmField
    val baseLifecycleListener: LifecycleListener = object : LifecycleListener {
        override fun onKeyPressed(key: CharSequence, actionId: Int) {
            this@MochaIME.onKeyPressed(key)
        }

        override fun onThemeUpdated() {
            this@MochaIME.onThemeUpdated()
        }

        override fun onClipboardChanged(text: String) {
            this@MochaIME.onClipboardChanged(text)
        }
    }
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = ImeNetworkCallback(this)
    private val lifecycleOwnerImpl: LifecycleOwner = LifecycleOwnerImpl(this)
    override fun getLifecycleOwner(): LifecycleOwner = lifecycleOwnerImpl
    private val viewsHandlerImpl: ViewsHandler = ViewsHandlerImpl(this)
    override fun getViewsHandler(): ViewsHandler = viewsHandlerImpl
    private val navigatorImpl = TaskStack(this)
    override fun getNavigator(): TaskStack = navigatorImpl
    private val toolbarImpl: Toolbar = ToolbarStateController(this)
    override fun getToolbar(): Toolbar = toolbarImpl

    /**
     * Built on first use from ImeSetupLambda and cast to a listener set; onCreate adds each entry
     * to lifecycleOwner and onDestroy removes them again.
     */
    private val plugins: Set<LifecycleListener> by lazy {
        app.keyboard.components.ImeSetupLambda(this, 2).c() as Set<LifecycleListener>
    }

    val replacedInputConnectionView: View?
        get() = _replacedInputConnectionView

    /**
     * Reads imeComponent, so it is only usable after onCreate.
     */
    override fun getKeyboardAnalytics(): KeyboardAnalytics = imeComponent.keyboardAnalytics

    /**
     * Each read builds a new repository with its own Moshi instance and the IO dispatcher; nothing
     * is cached.
     */
    val keyboardConfigRepository: KeyboardConfigRepository
        get() {
            // The cast holds because onCreate assigns an ImeDependenciesComponentImpl.
            val sdkComponent = (imeComponent as ImeDependenciesComponentImpl).parent
            return KeyboardConfigRepository(
                sdkComponent.context,
                com.squareup.moshi.Moshi.Builder().build(),
                Dispatchers.IO
            )
        }

    /**
     * Treats the picked word as an emoji when either end is a supplementary code point or lies in
     * the blocks tested below, or when it is a keycap sequence. Emoji words are stored as recent
     * before the pick continues; all other words come back untouched. For example, "😀" (U+1F600)
     * is supplementary and is stored; "hello" passes every BMP test, is not a keycap and returns
     * at once; "1" + U+FE0F + U+20E3 passes the BMP tests but matches isKeycap, so it is stored.
     */
    override fun interceptPickedSuggestedWordInfo(suggestionInfo: SuggestedWordInfo): SuggestedWordInfo {
        val emojiProcessor = mochaEmojiProcessor
        val originalStringInserted = suggestionInfo.mWord

        // Expects a non-empty word: codePointAt(0) and codePointBefore(length) need at least one
        // char.
        val firstCodePoint = Character.codePointAt(originalStringInserted, 0)
        val lastCodePoint =
            Character.codePointBefore(originalStringInserted, originalStringInserted.length)

        if (Character.isValidCodePoint(firstCodePoint) && Character.isValidCodePoint(lastCodePoint)) {
            if (!Character.isSupplementaryCodePoint(firstCodePoint) &&
                !Character.isSupplementaryCodePoint(lastCodePoint) &&
                Character.UnicodeBlock.of(firstCodePoint) != Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS &&
                Character.UnicodeBlock.of(firstCodePoint) != Character.UnicodeBlock.MISCELLANEOUS_TECHNICAL &&
                Character.UnicodeBlock.of(lastCodePoint) != Character.UnicodeBlock.VARIATION_SELECTORS
            ) {
                // Maps every char index, so a surrogate pair inside the word gives two entries;
                // the all-BMP keycap sequence gives exactly three.
                val codePoints = originalStringInserted.indices.map { originalStringInserted.codePointAt(it) }
                // Keycap emojis: a digit followed by U+FE0F and U+20E3
                val isKeycap = codePoints.size == 3 && codePoints[0] in 48..57 &&
                    codePoints[1] == 65039 && codePoints[2] == 8419
                // The "keycap ten" emoji
                val isKeycapTen = codePoints.size == 1 && codePoints[0] == 128287
                if (!isKeycap && !isKeycapTen) {
                    return suggestionInfo
                }
            }

            // The picked suggestion is an emoji: store it as recent
            emojiProcessor.emojiSuggester.cachedSuggestions = null
            val emoji = Emoji(originalStringInserted, "recent")
            val repository = emojiProcessor.emojiRepository
            // blockingAwait makes the caller wait while insertRecent runs on an IO thread, so the
            // recent entry is written before the pick goes on; an exception from insertRecent is
            // thrown back from blockingAwait.
            val completable = Completable.create { emitter ->
                repository.insertRecent(emoji)
                emitter.onComplete()
            }
            completable.subscribeOn(Schedulers.io()).blockingAwait()
            val analytics = emojiProcessor.eventsHandler as KeyboardAnalyticsImpl
            // characterToBeReplaced is set by interceptSuggestedWords: empty means the emoji
            // followed a committed word, non-empty means it took the place of the typed word.
            if (emojiProcessor.characterToBeReplaced.isEmpty()) analytics.incrementCounter("emoji_appended_count")
            else analytics.incrementCounter("emoji_replacement_count")
        }
        return suggestionInfo
    }

    /**
     * Adds emoji suggestions for the typed word (or the last composed word) unless the
     * current field is one where emojis are not wanted.
     */
    override fun interceptSuggestedWords(suggestedWords: SuggestedWords): SuggestedWords {
        val emojiProcessor = mochaEmojiProcessor
        // An empty list is returned as it is, and no emoji lookup runs.
        if (suggestedWords.mSuggestedWordInfoList.isNotEmpty()) {
            val editorInfo = emojiProcessor.editor.service.currentInputEditorInfo
            if (editorInfo != null) {
                val inputType: Int = editorInfo.inputType
                val variation = inputType and 0xff0
                if (variation != 16 || (editorInfo.imeOptions and 0xff) == 1) {
                    val inputClass = inputType and 0xf
                    if ((inputClass != 1 || !KeyCodeLists.ALT_KEY_CODES.contains(variation)) &&
                        (inputClass != 2 || variation != 16)
                    ) {
                        if (!KeyCodeLists.SHIFT_KEY_CODES.contains(editorInfo.inputType and 0xff0)) {
                            val typedWord = suggestedWords.mTypedWordInfo?.mWord ?: ""
                            emojiProcessor.characterToBeReplaced = typedWord.lowercase(Locale.ROOT)
                            val emojiSuggester = emojiProcessor.emojiSuggester
                            val newSuggestions: List<String>? =
                                if (emojiProcessor.characterToBeReplaced.isEmpty()) {
                                    // The suggester is asked again only when the last typed word
                                    // differs from what was committed or nothing is cached; either
                                    // way the cached list is then read and cleared, so each list
                                    // is handed out once.
                                    val lastComposedWord = emojiProcessor.lastComposedWordSupplier()
                                    val committedText = lastComposedWord.mCommittedText
                                    if (lastComposedWord.mTypedWord.isNotEmpty() &&
                                        committedText != lastComposedWord.mTypedWord ||
                                        emojiSuggester.cachedSuggestions == null
                                    ) {
                                        emojiSuggester.suggest(committedText.toString().lowercase(Locale.ROOT))
                                    }
                                    val cached = emojiSuggester.cachedSuggestions
                                    emojiSuggester.cachedSuggestions = null
                                    cached
                                } else {
                                    emojiSuggester.suggest(emojiProcessor.characterToBeReplaced)
                                }
                            // Each emoji gets the highest possible score and the hardcoded
                            // dictionary as source; a null result leaves mEmojiSuggestions null
                            // and counts nothing.
                            val emojiSuggestions = newSuggestions?.map {
                                SuggestedWordInfo(
                                    /* word = */ it,
                                    /* prevWordsContext = */ "",
                                    /* score = */ Int.MAX_VALUE,
                                    /* kindAndFlags = */ 5,
                                    /* sourceDict = */ Dictionary.DICTIONARY_HARDCODED,
                                    /* indexOfTouchPointOfSecondWord = */ -1,
                                    /* autoCommitFirstWordConfidence = */ -1
                                )
                            }
                            suggestedWords.mEmojiSuggestions = emojiSuggestions
                            // emoji_suggested_count grows by one per suggestion offered, so three
                            // emoji add three.
                            emojiSuggestions?.forEach { _ ->
                                (emojiProcessor.eventsHandler as KeyboardAnalyticsImpl).incrementCounter("emoji_suggested_count")
                            }
                        }
                    }
                }
            }
        }
        return suggestedWords
    }

    /**
     * Collects the top edges that may bound the keyboard and takes the smallest (highest on
     * screen) as both content and visible inset. For example, viewAboveKeyboard at 40 and toolbar
     * at 120 give 40. In the animated branch, keyboard top 300, toolbar height 80 and a target
     * height 600 against a current 500 give 300 - 80 - 100 = 120, the toolbar's top once the
     * keyboard has grown.
     */
    override fun onComputeInsets(outInsets: InputMethodService.Insets) {
        super.onComputeInsets(outInsets)
        val localInputView = inputView ?: return
        val inputViewHeight = localInputView.height
        // With a hardware keyboard both insets equal the view's full height, so the region they
        // mark has no height and the app's content is not pushed up.
        if (isImeSuppressedByHardwareKeyboard()) {
            outInsets.contentTopInsets = inputViewHeight
            outInsets.visibleTopInsets = inputViewHeight
            insetsUpdater.setInsets(outInsets)
            return
        }

        val insets = mutableListOf<Int>()

        // Add top insets from relevant views
        if (shouldAdjustInsetsByViewAboveKeyboard) {
            viewAboveKeyboard?.let { insets.add(it.top) }
        }
        if (shouldAdjustInsetsByViewAboveKeyboardContent) {
            viewAboveKeyboardContent?.let {
                insets.add(it.top)
            }
        }

        // Top insets from the view above the toolbar. Only consider if the view is visible
        if (shouldAdjustInsetsByViewAboveToolbar && viewAboveToolbar?.visibility == View.VISIBLE) {
            viewAboveToolbar?.let {
                insets.add(it.top)
            }
        }

        // If keyboardContent is set but keyboardView is null, nothing is added here and the
        // minimum may fall back to 0.
        if (keyboardContent != null && !shouldAdjustInsetsByToolbar) {
            keyboardView?.let { keyboard ->
                val animatorTarget = keyboard.keyboard?.targetHeight
                var targetHeight: Int
                var keyboardDifference: Int
                if (animatorTarget != null && animatorTarget != keyboard.height) {
                    targetHeight = animatorTarget
                    keyboardDifference = targetHeight - keyboard.height
                    val animatorEndY = keyboard.top
                    val toolbarHeight = toolbarView.height
                    insets.add((animatorEndY - toolbarHeight) - keyboardDifference)
                } else {
                    insets.add(keyboard.top - toolbarView.height)
                }
            }
        } else {
            insets.add(toolbarView.top)
        }

        // Calculate the visible top insets.
        val contentTopInsets: Int = insets.minOrNull() ?: 0
        // The more-suggestions panel gets the same height as the content inset.
        toolbarView.suggestionsView.moreSuggestionsHeight = contentTopInsets

        // When touchable region is set to TOUCHABLE_INSETS_REGION, the touch event other than
        // inside the region is ignored, and eventually goes to the other windows.
        val touchableInsetRegion =
            if (keyboardView?.isShowingPopup() == true || overlay != null || fullScreenView != null) {
                0
            } else {
                viewOverKeyboardAndToolbar?.top ?: minOf(
                    toolbarView.top,
                    contentTopInsets
                )
            }

        outInsets.touchableInsets = InputMethodService.Insets.TOUCHABLE_INSETS_REGION
        // The region reaches EXTENDED_TOUCHABLE_REGION_HEIGHT pixels below the input view's bottom
        // edge.
        outInsets.touchableRegion.set(
            0,
            touchableInsetRegion,
            localInputView.width,
            inputViewHeight + EXTENDED_TOUCHABLE_REGION_HEIGHT
        )
        outInsets.contentTopInsets = contentTopInsets
        outInsets.visibleTopInsets = contentTopInsets

        insetsUpdater.setInsets(outInsets)
    }

    /**
     * Listeners run in a launched coroutine, so they are notified after
     * super.onConfigurationChanged has returned, not before it.
     */
    override fun onConfigurationChanged(conf: Configuration) {
        getDependenciesContainer().syncService.get().reload()
        editor.refresh()
        imeScope.launch {
            lifecycleEventListeners.forEach { it.onConfigurationChanged() }
        }
        // Broadcasts only the night bits of uiMode (UI_MODE_NIGHT_MASK); onCreate sends the same
        // broadcast with the starting configuration.
        val uiMode = Intent("com.qualeren.sdk.search.UI_MODE_NIGHT")
        uiMode.putExtra("STATE", conf.uiMode.and(Configuration.UI_MODE_NIGHT_MASK))
        sendBroadcast(uiMode)
        super.onConfigurationChanged(conf)
    }

    override fun onCreate() {
        // The theme is set before super.onCreate so views the base class creates use it.
        setTheme(R.style.MochaBaseImeTheme)
        super.onCreate()
        // Cleared again in onDestroy.
        com.bumptech.glide.c_2.a = this
        val component = ComponentHolder.component
        val builder = ImeComponentBuilder()
        val sdkComponentImpl = component
        builder.sdkComponent = sdkComponentImpl
        builder.ime = this
        // Must come before anything that reads keyboardAnalytics, including the emoji processor
        // and the listener registration below.
        imeComponent = ImeDependenciesComponentImpl(sdkComponentImpl, this)
        vibesKeyboardComponent = VibesKeyboardComponentFactory.create(this)

        val privateInstance = DependenciesHolder.privateInstance
        // Wired by hand: the component refers to itself, gets this service as context, the app
        // scope's instance as dependencies and a cached database provider, then becomes the shared
        // DatabaseComponentHolder.component.
        val databaseComponent = DatabaseComponentImpl()
        databaseComponent.self = databaseComponent
        databaseComponent.context = this
        databaseComponent.dependencies = privateInstance
        databaseComponent.databaseProvider = CachedProviders.cached(DatabaseProviderFactory.INSTANCE)
        DatabaseComponentHolder.component = databaseComponent
        // The in-keyboard browser's graph, which opening a link in the keyboard reads.
        ba.h0_2.a = com.qualeren.sdk.internal.framework.database.a_2(this, component)

        val vibesComponent = vibesKeyboardComponent as VibesKeyboardComponentImpl
        val inputLogic = mInputLogic
        mochaEmojiProcessor = MochaEmojiProcessor(
            editor, vibesComponent.emojiSuggesterProvider.get(),
            vibesComponent.emojiStoreProvider.get(), { inputLogic.lastComposedWord },
            keyboardAnalytics
        )

        lifecycleOwner.addLifecycleListener(imeComponent.keyboardAnalytics as LifecycleListener)
        // On the first keyboard start the initial size, flag and key borders come from KBConfig.
        imeScope.launch { app.util.Intrinsics.initKeyboardSize(this@MochaIME) }
        // A new clip is offered in the toolbar: the watcher hands the clip's text to
        // onClipboardChanged (MultiTask 20 registers it with the clipboard).
        val onClip = app.screens.FunctionRef(this, 12)
        // onClip runs only when editor.clipboardText() is non-null.
        clipboardWatcher = ClipboardWatcher { editor.clipboardText()?.let { onClip.invoke(it) } }
        app.pagecache.MultiTask(20, this, clipboardWatcher).invoke()

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unregistering a callback that is not registered throws IllegalArgumentException, which
        // is swallowed; doing it first keeps the registration below from failing on a callback
        // that is already registered.
        try {
            cm.unregisterNetworkCallback(networkCallback)
        } catch (_: Throwable) {
            // ignore
        }
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 24 the callback follows the default network; older versions request any network
        // with INTERNET capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }

        val configuration = resources.configuration
        val uiMode = Intent("com.qualeren.sdk.search.UI_MODE_NIGHT")
        uiMode.putExtra("STATE", configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK))
        sendBroadcast(uiMode)
        imeScope.launch {
            lifecycleEventListeners.forEach { it.onCreate() }
        }
        // toSet iterates over a copy, so the plugin set itself is never changed by the
        // registrations.
        plugins.toSet()
            .forEach { lifecycleOwner.addLifecycleListener(it) }
        // The saved-state registry is restored with no bundle while the owner is still
        // INITIALIZED, before ON_CREATE moves it on.
        viewLifecycleOwner.savedStateController.performRestore(null)
        viewLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onCreateInputView(): View {
        // The theme source is reloaded before the base class inflates the view, and setupInputView
        // then wires the result; !! throws if super returns null.
        getDependenciesContainer().syncService.get().reload()
        val view = super.onCreateInputView()!!
        setupInputView(view)
        return view
    }

    override fun onDestroy() {
        // The listeners stop (ImeStopNotifier, the base listener first) before anything is torn down.
        imeScope.launch(start = CoroutineStart.UNDISPATCHED, block = app.keyboard.components.ImeStopNotifier(this, null) as suspend CoroutineScope.() -> Unit)
        super.onDestroy()
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            cm.unregisterNetworkCallback(networkCallback)
        } catch (_: Throwable) {
            // ignore
        }
        // onDestroy runs synchronously on a snapshot of the listeners, unlike the other
        // notifications, which are launched.
        lifecycleEventListeners.toSet().forEach(LifecycleListener::onDestroy)
        clipboardWatcher?.let {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(it.clipListener)
        }
        plugins.toSet()
            .forEach { lifecycleOwner.removeLifecycleListener(it) }
        com.bumptech.glide.c_2.a = null
        // ON_DESTROY and clearing the view-model store come before cancelling imeScope, which
        // drops launched notifications that have not run yet.
        viewLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        viewLifecycleOwner.viewModelStore.clear()
        imeScope.cancel()
    }

    /**
     * Order matters: consuming callbacks first, then code -11 (push the emoji screen) and code -14
     * (clear the navigator), both of which stop here without reaching super. A newline (code point
     * 10) with an action id above 1 publishes the current text to the search emitter and shows
     * ONBOARDING, then still goes to super.
     */
    override fun onEvent(event: Event) {
        val code = event.mKeyCode
        val keyLabel = event.mCodePoint

        if (dispatchKeyPressed(code, keyLabel)) {
            return
        }

        // 0 when there is no editor info.
        val actionId = currentInputEditorInfo?.run { InputTypeUtils.getActionId(this) } ?: 0

        if (code == -11) {
            val screen = (vibesKeyboardComponent as VibesKeyboardComponentImpl).emojiScreenProvider.get()
            navigator.push(screen)
            return
        }

        if (code == -14) {
            navigator.clear()
            return
        }

        if (keyLabel == 10 && actionId > 1) {
            MochaSdk.Search().onSubmitPressedEmitter.publish(editor.currentText().toString())
            toolbarView.state = ToolbarScreenState.ONBOARDING
        }

        super.onEvent(event)
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
        // Setting isStarted false makes the next onStartInputView take the first-start branch
        // again.
        viewLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        isStarted = false
        imeScope.launch {
            lifecycleEventListeners.forEach { it.onFinishInputView() }
        }
    }

    /**
     * Only notifies; baseLifecycleListener turns onThemeUpdated into the private redraw in
     * onThemeUpdated.
     */
    override fun onKeyboardThemeChanged() {
        imeScope.launch {
            lifecycleEventListeners.forEach { it.onThemeUpdated() }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Hardware keys are offered to keyPressedCallbacks with codePoint 0; a consumed key
        // returns true without reaching super.
        return dispatchKeyPressed(keyCode, 0) || super.onKeyDown(keyCode, event)
    }

    override fun onPressKey(primaryCode: Int, repeatCount: Int, isSinglePointer: Boolean) {
        val analytics = imeComponent.keyboardAnalytics as KeyboardAnalyticsImpl
        a_2.a()
        // Stored before super handles the press, so analytics reads the key before any side
        // effects of super.
        analytics.lastPressedKeyCode = primaryCode
        super.onPressKey(primaryCode, repeatCount, isSinglePointer)
    }

    /**
     * Counts by key before super. A newline counts by editor action: 2 and 4 add send_count, 4
     * also records a send action, 3 records a search and adds search_count, and 6 counts a send
     * only when the field is empty. Backspace (-5) adds backspace_count; -3 or -14 on the symbols
     * or emoji screen posts an "abc" event; any code of 32 or more counts one typed character.
     */
    override fun onReleaseKey(primaryCode: Int, withSliding: Boolean) {
        val analytics = imeComponent.keyboardAnalytics as KeyboardAnalyticsImpl
        a_2.a()
        val sessionTracker = analytics.sessionTracker
        if (primaryCode == 10) {
            val analyticsEditor = analytics.editor
            val actionId = InputTypeUtils.getActionId(analyticsEditor.service.currentInputEditorInfo)
            when (actionId) {
                2 -> analytics.incrementCounter("send_count")
                3 -> {
                    sessionTracker.onAction(TypingAction.KEYBOARD_SEARCH)
                    analytics.incrementCounter("search_count")
                }
                4 -> {
                    sessionTracker.onAction(TypingAction.KEYBOARD_SEND)
                    analytics.incrementCounter("send_count")
                }
                6 -> if (analyticsEditor.currentText().isEmpty()) {
                    analytics.incrementCounter("send_count")
                }
                else -> {
                    EditorInfoCompatUtils.actionName(actionId)
                    a_2.d()
                }
            }
        } else if (primaryCode == -5) {
            analytics.incrementCounter("backspace_count")
        } else if (primaryCode == -3 || primaryCode == -14) {
            val screen = analytics.currentScreen
            if (screen == AnalyticsScreen.SYMBOLS || screen == AnalyticsScreen.EMOJIS) {
                val abcEvent = AnalyticsEvent.create("abc", screen)
                analytics.eventSender.postEvent(abcEvent, false)
            }
        } else if (primaryCode in 32..Int.MAX_VALUE) {
            // A typing session starts at the first counted character, stamped with the current
            // time, and each counted character raises its keyCount.
            if (sessionTracker.typingSession == null) {
                sessionTracker.typingSession = TypingSession(System.currentTimeMillis())
            }
            (sessionTracker.typingSession as TypingSession?)?.let { it.keyCount++ }
            analytics.typedCharactersCount++
        }
        super.onReleaseKey(primaryCode, withSliding)
    }

    override fun onReplaceInputConnection() {
        super.onReplaceInputConnection()
        // Runs after super, so the toolbar reflects the input type and connection of the new
        // field.
        refreshToolbarState()
    }

    override fun onStartBatchInput() {
        // Gesture typing shows suggestions only while the toolbar is not pinned.
        if (forcedToolbarState == ToolbarScreenState.DEFAULT) {
            toolbarView.state = ToolbarScreenState.SUGGESTIONS
        }
        super.onStartBatchInput()
    }

    /**
     * Three paths. The first start of a showing notifies onStartInputView then onStart in one
     * coroutine and may show the language tutorial. A restart of the same field (same fieldId,
     * imeOptions, actionId, inputType, packageName) pushes the current text again; a restart
     * elsewhere reports onInputFieldChanged. A plain start while already started only notifies
     * onStartInputView.
     */
    override fun onStartInputView(editorInfo: EditorInfo, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)
        viewLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // A theme applied since the last start (in the app or the keyboard's Themes panel) is drawn now.
        if (app.proxy.CursorUtils.themeChanged) {
            // The flag is cleared before notifying, so a theme change is redrawn once.
            app.proxy.CursorUtils.themeChanged = false
            onKeyboardThemeChanged()
        }
        if (!isStarted) {
            isStarted = true
            imeScope.launch {
                lifecycleEventListeners.forEach { it.onStartInputView() }
                // The first start also starts the listeners (the toolbar buttons count their badges).
                lifecycleEventListeners.forEach { it.onStart() }
            }

            keyboardView?.let {
                val component = imeComponent as ImeDependenciesComponentImpl
                val tutorialManager =
                    TutorialManager(component.parent.context, component.imeLanguagesProvider)
                val showOverlayHandler = viewsHandler as KeyboardViewsHandler
                val showOverlay = { view: View -> showOverlayHandler.showOverlay(view) }
                val removeOverlayHandler = viewsHandler as KeyboardViewsHandler
                val removeOverlay = { removeOverlayHandler.removeOverlay() }
                a_2().tag("tooltip")
                a_2.e()
                val enabledLanguages = tutorialManager.languagesProvider.getSubtypes().count { subtype -> subtype.isEnabled }
                a_2().tag("tooltip")
                a_2.h()
                // The language tutorial is only shown when more than one language is enabled
                if (enabledLanguages > 1 && !tutorialManager.isShown) {
                    // Posted to the keyboard view so the tutorial is shown after the current
                    // layout pass.
                    it.post { tutorialManager.show(showOverlay, it, removeOverlay) }
                }
            }

        } else if (restarting) {
            val current = currentEditorInfo
            if (current != null &&
                editorInfo.fieldId == current.fieldId &&
                editorInfo.imeOptions == current.imeOptions &&
                editorInfo.actionId == current.actionId &&
                editorInfo.inputType == current.inputType &&
                editorInfo.packageName == current.packageName
            ) {
                // Same field restarted: re-emit the current text
                textUpdatedSubject.onNext(editor.currentText())
            } else {
                // A different field
                imeScope.launch {
                    lifecycleEventListeners.forEach { it.onInputFieldChanged() }
                }
            }
        } else {
            imeScope.launch {
                lifecycleEventListeners.forEach { it.onStartInputView() }
            }
        }
        // Stored last so the restart comparison above sees the previous field.
        currentEditorInfo = editorInfo
    }

    override fun onUpdateSelection(
        oldSelStart: Int,
        oldSelEnd: Int,
        newSelStart: Int,
        newSelEnd: Int,
        candidatesStart: Int,
        candidatesEnd: Int
    ) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)
        // The editor's text listener (the toolbar's, which forwards to textUpdatedSubject, or the
        // search widget's) is told the updated text.
        editor.dispatchTextChanged()
    }

    override fun setInputView(view: View) {
        super.setInputView(view)
        // onCreateInputView already set this view up; without this check the tooltip toolbar would
        // be added again and the navigation listener registered twice.
        if (view == inputView) {
            return
        }
        setupInputView(view)
    }

    override fun showSuggestionStrip(suggestedWords: SuggestedWords) {
        super.showSuggestionStrip(suggestedWords)
        if (editor.currentText().isEmpty()) {
            val stripVisibilityGroup = toolbarView.suggestionsView.stripVisibilityGroup
            // INVISIBLE keeps the strip's space in the layout while the placeholder shows instead.
            stripVisibilityGroup.suggestionsStripView.visibility = View.INVISIBLE
            stripVisibilityGroup.placeholderView.visibility = View.VISIBLE
        }
    }

    override fun getCurrentInputEditorInfo(): EditorInfo? =
        replacedEditorInfo ?: super.getCurrentInputEditorInfo()

    override fun getCurrentInputConnection(): InputConnection? =
        replacedInputConnection ?: super.getCurrentInputConnection()

    /** Returns true when one of the [keyPressedCallbacks] consumed the key. */
    fun dispatchKeyPressed(code: Int, codePoint: Int): Boolean {
        // firstOrNull stops at the first callback returning true, so later callbacks are not
        // called; an empty set yields false.
        return keyPressedCallbacks.firstOrNull { it(code, codePoint) } != null
    }

    /**
     * Must run for every new input view: it finds the keyboard and toolbar views, moves the
     * navigation listener from the old toolbar to the new one, adds the tooltip toolbar layout and
     * builds the insets updater last. Throws ClassCastException if the view is not a
     * ConstraintLayout, and NullPointerException if an expected child id is missing.
     */
    fun setupInputView(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewApi29Helper.setup(view)
        }
        inputView = view as ConstraintLayout

        val lifecycleOwner = viewLifecycleOwner
        // Attaching viewLifecycleOwner to the decor view lets views in this window find it as
        // their view-tree lifecycle owner.
        window?.window?.decorView?.let {
            ViewTreeUtils.attachLifecycleOwner(it, lifecycleOwner)
            com.bumptech.glide.c_2.B0(it, lifecycleOwner)
            androidx.work.h0_2.O0(it, lifecycleOwner)
        }

        val mainKeyboardView = view.findViewById<MainKeyboardView>(R.id.keyboard_view)!!
        keyboardView = mainKeyboardView
        mainKeyboardView.setKeyboardAnalytics(imeComponent.keyboardAnalytics)
        mainKeyboardView.applyKeyboardTheme()

        val keyboardAnchor: View = view.findViewById<View>(R.id.keyboardClickConsumer)!!
        keyboardClickConsumer = keyboardAnchor

        // Must be read before toolbarView is reassigned below; the old toolbar's navigation
        // listener is removed so it stops following navigation.
        restoredToolbarState =
            if (::toolbarView.isInitialized) toolbarView.state else null
        if (::toolbarView.isInitialized) navigator.listeners.remove(toolbarView.navigationListener)

        toolbarView = view.findViewById<ToolbarView>(R.id.toolbar)!!

        try {
            val toolbarTextLayout: View = com.bumptech.glide.d_2.v0(this).inflate(
                R.layout.mocha_jalbedor_text_tooltip_toolbar, toolbarView, false
            )
            (toolbarView).addView(toolbarTextLayout)
            MochaTappaTextTooltipToolbarBinding.bind(toolbarTextLayout)
            // Branding is shown only when the tooltip layout inflates; an InflateException hides
            // it instead.
            toolbarView.suggestionsView.brandingView.visibility = View.VISIBLE
        } catch (e: InflateException) {
            // The tooltip toolbar could not be inflated, so the branding is hidden
            toolbarView.suggestionsView.brandingView.visibility = View.GONE
        }

        val currentToolbarView = toolbarView
        val component = imeComponent as ImeDependenciesComponentImpl
        currentToolbarView.expandButton = component.buttonStateProvider.get() as ExpandButtonModel

        // assign the expanded screen state repository to the toolbar view
        currentToolbarView.expandedButtonScreenState =
            component.expandedStateProvider.get() as ExpandedButtonState

        val toolbarNavigator = navigator
        val toolbarLifecycleOwner = this.lifecycleOwner
        currentToolbarView.navigator = toolbarNavigator
        currentToolbarView.lifecycleOwner = toolbarLifecycleOwner
        // The toolbar takes the current top destination before it starts listening, so it starts
        // in step with the navigator.
        currentToolbarView.currentDestination = toolbarNavigator.peek()
        toolbarNavigator.listeners.add(currentToolbarView.navigationListener)

        currentToolbarView.onSwitcherButtonPressed = {
            onToolbarSwitcherPressed(currentToolbarView)
        }
        currentToolbarView.onExpandPressed = {
            onToolbarExpandPressed(currentToolbarView)
        }
        currentToolbarView.onClipboardClicked = {
            // Pastes the offered clip; the offer closes either way.
            editor.clipboardText()?.let { editor.commitText(it) }
            showToolbarClipboard = false
            updateToolbarState(editor.currentText())
        }
        currentToolbarView.setButtons(Int.MAX_VALUE, 0, configuredToolbarButtons)

        // onComputeInsets passes every result to this updater.
        insetsUpdater = ViewOutlineProviderCompatUtils.createInsetsUpdater(view)
    }

    /**
     * Reads mSettings.current on each access, so it reflects the latest settings.
     */
    val settingsValues: SettingsValues
        get() = mSettings.current

    /** The toolbar's two text listeners, each added once however often refreshToolbarState runs. */
    private val toolbarTextListeners: List<(CharSequence) -> Unit> =
        listOf({ text -> updateToolbarState(text) }, { text -> onKeyPressed(text) })

    /**
     * Resets forcedToolbarState to DEFAULT, then pins ONBOARDING for restricted fields, fields
     * without suggestions, number (class 2) or phone (class 3) fields, or a WebViewHolder
     * connection. With no editor info the class is 0, so only the other conditions apply.
     */
    fun refreshToolbarState() {
        if (!::toolbarView.isInitialized) return
        editor.setOnTextChangedListener { text -> textUpdatedSubject.onNext(text) }

        val defaultState = ToolbarScreenState.DEFAULT
        forcedToolbarState = defaultState

        // Detect if it's one of the combinations we don't want to show text view
        val inputClass = editor.service.currentInputEditorInfo?.run {
            inputType and 0xf
        } ?: 0

        val attributes = Settings.sInstance.current.mInputAttributes
        if (attributes.mIsRestricted || !attributes.mShowsSuggestions ||
            inputClass == 2 || inputClass == 3 ||
            currentInputConnection is WebViewHolder
        ) {
            forcedToolbarState = ToolbarScreenState.ONBOARDING
        }

        if (forcedToolbarState == defaultState) {
            updateToolbarState(editor.currentText())

            // Remove-then-add keeps each of the two listeners registered once.
            toolbarTextListeners.forEach { editor.removeOnTextChangedListener(it); editor.addOnTextChangedListener(it) }

        } else {
            toolbarView.state = forcedToolbarState
        }
    }

    private fun onThemeUpdated() {
        getDependenciesContainer().syncService.get().reload()
        // Clears the icon and key drawable caches and marks every key for redraw; the background
        // made here is then replaced by the one applyKeyboardTheme sets.
        keyboardView?.apply {
            KeyboardIconsSet.clearCache()
            keyDrawableCache.reset()
            invalidatedKeys.clear()
            shouldInvalidateAllKeys = true
            invalidate()
            requestLayout()
            background = backgroundFactory.createBackground(resources, measuredWidth, measuredHeight)
            applyKeyboardTheme()
            val preview = gestureFloatingTextDrawingPreview
            preview.textColor = preview.drawingParams.resolveTextColor()
        }

        toolbarView.applyTheme()

        // Listeners hear onThemeApplied only after the keyboard and toolbar have been restyled,
        // and later still because of the launch.
        imeScope.launch {
            lifecycleEventListeners.forEach { it.onThemeApplied() }
        }
    }

    /**
     * The key grid in the selected theme: its background (the theme's image or colour, as the
     * panels' styles make it) and its keys, with or without borders as the theme was applied.
     */
    private fun MainKeyboardView.applyKeyboardTheme() {
        // Bordered themes get the theme's key colour and key text colour; borderless ones get
        // transparent keys and noKeyborderTextColor. Functional keys always match keyColor. The
        // cast expects syncService to be a ThemeRepository.
        val themes = getDependenciesContainer().syncService
        val theme = themes.get()
        val bordered = (themes as app.theme2.ThemeRepository).isSelectedThemeBordered()
        keyColor = if (bordered) theme.keyborderBgColor else android.graphics.Color.TRANSPARENT
        functionalKeyColor = keyColor
        keyTextColor = if (bordered) theme.keyborderTextColor else theme.noKeyborderTextColor
        background = app.theme.styles.KeyboardBackgroundStyles(themes).createBackground()
    }

    /**
     * The suggestions switcher (also the clipboard chip's switcher) leaves the suggestions or the
     * clipboard offer for the toolbar buttons, until the next typed text.
     */
    private fun onToolbarSwitcherPressed(toolbar: ToolbarView) {
        showToolbarClipboard = false
        // isTyping false keeps updateToolbarState off SUGGESTIONS until onKeyPressed sets it
        // again.
        editor.isTyping = false
        toolbar.state = ToolbarScreenState.Buttons
    }

    /**
     * The expand ("more") button opens the expanded buttons panel, or closes it when it is open.
     */
    private fun onToolbarExpandPressed(toolbar: ToolbarView) {
        // The expanded flag decides: an open panel is closed by clearing the navigator, otherwise
        // a new expanded view is pushed.
        if (toolbar.expandedButtonScreenState.expanded) {
            navigator.clear()
        } else {
            navigator.push((imeComponent as ImeDependenciesComponentImpl).createKeyboardView())
        }
    }

    private fun onKeyPressed(key: CharSequence) {
        // An empty key changes nothing.
        if (key.isNotEmpty()) {
            editor.isTyping = true
            showToolbarClipboard = false
        }
    }

    /**
     * Set by onClipboardChanged; cleared by a non-empty key press, the switcher and a click on the
     * clip.
     */
    @JvmField var showToolbarClipboard = false

    /** Registered with the clipboard in onCreate, removed in onDestroy. */
    private var clipboardWatcher: ClipboardWatcher? = null

    private fun onClipboardChanged(record: String) {
        // The offer is shown from editor.clipboardText() in updateToolbarState, not from record.
        showToolbarClipboard = true
        editor.isTyping = false
        updateToolbarState(editor.currentText())
    }

    /**
     * Priority: the clip offer, then suggestions, then onboarding. After copying "abc" with no
     * typing, the toolbar shows ToolbarTextState("abc"); typing "h" clears the offer and sets
     * isTyping, giving SUGGESTIONS if mShowTextTooltip is on; an empty emojiHint gives ONBOARDING.
     */
    fun updateToolbarState(emojiHint: CharSequence) {
        if (forcedToolbarState != ToolbarScreenState.DEFAULT) return
        if (!::toolbarView.isInitialized) return

        val clipContent = editor.clipboardText()
        toolbarView.state = (
            if (
                showToolbarClipboard &&
                !clipContent.isNullOrEmpty() &&
                !editor.isTyping
            ) {
                ToolbarTextState(clipContent)
            }
            // Text has been typed and the text tooltip setting is enabled
            else if (
                emojiHint.isNotEmpty() &&
                editor.isTyping &&
                settingsValues.mShowTextTooltip
            ) {
                ToolbarScreenState.SUGGESTIONS
            } else {
                ToolbarScreenState.ONBOARDING
            }
        )
    }

    private fun showOverlayView(overlayView: View) {
        val handlerIme = this
        // Only one overlay is kept: the previous one is detached first.
        handlerIme.overlay?.let { previous ->
            (previous.parent as? ViewGroup)?.removeView(previous)
            handlerIme.overlay = null
        }

        // Note - If modifying this layout, you also need to modify the touchable regions in onComputeInsets
        inputView?.let { parent ->
            val constraintSet = ConstraintSet()
            // Index 0 puts the overlay under later children in drawing order; the clone comes
            // after addView so the constraint set includes the new view.
            parent.addView(
                overlayView,
                0,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            )
            constraintSet.clone(parent)

            val currentToolbarId: Int = toolbarView.id
            // The overlay's bottom is tied to the toolbar's top, so it sits right above the
            // toolbar.
            constraintSet.connect(overlayView.id, ConstraintSet.BOTTOM, currentToolbarId, ConstraintSet.TOP)

            constraintSet.applyTo(parent)
            // If inputView is null nothing is added and overlay stays null.
            overlay = overlayView
        }
    }

    override fun showPanelView(view: View) {
        // Ids are needed before showOverlayView, because ConstraintSet connects views by id.
        assignIdIfNeeded(view)
        showOverlayView(view)
    }

    override fun hidePanelView() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }

    private fun assignIdIfNeeded(view: View) {
        if (view.id == View.NO_ID) {
            // Walks the whole subtree, giving a generated id to every view without one and leaving
            // existing ids as they are.
            view.id = View.generateViewId()
        }
        if (view is ViewGroup) {
            ViewTreeUtils.children(view).forEach { assignIdIfNeeded(it) }
        }
    }

    /**
     * Reads the holder on each call, so it returns whatever component is stored there at that
     * moment.
     */
    fun getDependenciesContainer(): DependenciesContainer = ComponentHolder.component

    private companion object {
        /**
         * Pixels added below the input view's bottom edge of the touchable region in
         * onComputeInsets.
         */
        const val EXTENDED_TOUCHABLE_REGION_HEIGHT = 100

        /** Lets callbacks outside the class run its theme-updated handling. */
        @JvmStatic
        fun `_access$onThemeUpdated`(ime: MochaIME) = ime.onThemeUpdated()

        /** Static entry points for the function references that forward key presses and clipboard changes. */
        @JvmStatic
        @JvmName("_access\$onKeyPressed")
        fun accessOnKeyPressed(ime: MochaIME, key: CharSequence) = ime.onKeyPressed(key)

        /**
         * Calls the private clipboard handler, which sets the offer flag and recomputes the
         * toolbar state.
         */
        @JvmStatic
        @JvmName("_access\$onClipboardChanged")
        fun accessOnClipboardChanged(ime: MochaIME, record: String) = ime.onClipboardChanged(record)

        /**
         * Exposes keyboardPlugins, which holds only baseLifecycleListener.
         */
        @JvmStatic
        @JvmName("_access\$getKeyboardPlugins")
        fun accessKeyboardPlugins(ime: MochaIME): Set<LifecycleListener> = ime.keyboardPlugins

        /** The same component getDependenciesContainer answers (read here directly, so no synthetic accessor of that name is made). */
        @JvmStatic
        @JvmName("access\$getDependenciesContainer")
        fun accessDependenciesContainer(@Suppress("UNUSED_PARAMETER") ime: MochaIME): DependenciesContainer = ComponentHolder.component
    }
}

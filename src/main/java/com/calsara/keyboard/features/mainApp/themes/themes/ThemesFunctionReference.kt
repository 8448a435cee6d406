/*
 * Packs unrelated two-argument callbacks into one Function2 and picks the behaviour by the kind
 * number, casting the receiver to whatever type that branch needs. Kind 0 handles theme grid taps,
 * kind 1 hit-tests a point against a recycler's children, and kinds 2 to 6 serve a
 * MiviLorPresenter by forwarding back keys or opening, sharing or playing feed items. Kind 7
 * handles taps for a button-list theme presenter, kind 8 routes quick-link clicks, and any other
 * kind checks a serialization descriptor element. Arguments arrive untyped, so a wrong receiver or
 * argument fails with ClassCastException inside invoke.
 */
package com.calsara.keyboard.features.mainApp.themes.themes

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import android.view.View
import android.view.inputmethod.EditorInfo
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView
import app.theme.DownloadableTheme as DownloadableKeyboardTheme
import app.theme.ThemeDownloader
import app.theme.ResourceTheme
import app.theme2.ThemeSaveCoroutine
import kotlinx.coroutines.rx2.rxSingle
import app.mivilor.FeedItem as ItemView
import app.mivilor.MiviLorPresenter
import app.themes2.ThemeDownloadAction as DownloadCompleteAction
import app.themes2.ThemeErrorHandler
import app.themes2.FloatIgnoringLambda
import theme.ui.ItemState as ThemeItemState
import app.themes2.ThemesPresenter as ThemesButtonPresenter
import app.themes2.ThemesButtonList
import theme.ui.ThemeItemHolder as ThemesButtonThemeView
import com.qualeren.sdk.QuickLink
import com.qualeren.sdk.search.internal.vm.SearchViewModel
import app.keyboard.components.KeyboardEditor
import io.reactivex.functions.Consumer

class ThemesFunctionReference(private val receiver: Any, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val p1Cast = p1 as ThemeItem
                val p2Cast = p2 as Int

                val presenter = receiver as ThemesPresenter
                // A tap on an item that is already downloading is ignored before any analytics
                // event is sent.
                if (p1Cast.status is DownloadingStatus) return Unit

                presenter.analytics.postEvent(
                    AnalyticsEvent.buttonTappedEvent(p1Cast.theme.getThemeId(), AnalyticsScreen.THEMES, null, p2Cast), false
                )

                // Without a composite disposable there is nowhere to register a download, so the
                // tap ends here after the event has been posted.
                val compositeDisposable = presenter.compositeDisposable ?: return Unit
                val themeDownloadDisposable = presenter.downloadDisposable
                // Removing the earlier subscription from the composite also disposes it, which
                // cancels that download. Its item is then put back to LOCKED, so only one item
                // shows progress at a time.
                if (themeDownloadDisposable != null) compositeDisposable.remove(themeDownloadDisposable)
                presenter.downloadingTheme?.status = ThemeStatusConstant.LOCKED
                presenter.downloadingTheme?.notifyPropertyChanged(16)
                when (val theme = p1Cast.theme) {
                    is DownloadableKeyboardTheme -> {
                        presenter.downloadingTheme = p1Cast
                        // DownloadingStatus(0f) shows empty progress at once, before the first
                        // value arrives.
                        p1Cast.status = DownloadingStatus(0f)
                        p1Cast.notifyPropertyChanged(16)
                        val repository = presenter.themeRepository
                        // The progress shows on the item; once the file checks out the theme is
                        // installed, and the item then stands for the installed theme.
                        presenter.downloadDisposable = repository.observeDownload(theme, ThemeDownloader(theme.url))
                            .concatWith(rxSingle { ThemeSaveCoroutine(repository, theme.themeId, null).invoke(this) }.toObservable())
                            .observeOn(presenter.schedulers.main()).subscribeOn(presenter.schedulers.io())
                            .subscribe({ result ->
                                if (result is Float) p1Cast.setStatus(DownloadingStatus(result))
                                else { p1Cast.theme = result as ResourceTheme; p1Cast.setStatus(ThemeStatusConstant.DOWNLOADABLE); presenter.downloadingTheme = null }
                                // This runs on the main scheduler after every emission, whether a
                                // progress value or the final install result. On failure, the
                                // error lambda instead resets the item to LOCKED, clears
                                // downloadingTheme and reports the error, without calling
                                // onDownloadProgress.
                                presenter.onDownloadProgress()
                            }, { error -> p1Cast.setStatus(ThemeStatusConstant.LOCKED); presenter.downloadingTheme = null; presenter.errorReporter.report(error) })
                            .also { compositeDisposable.add(it) }
                    }
                    else -> {
                        // Any other theme opens the picker, and repeat taps do nothing while
                        // isPickerShown stays set.
                        if (!presenter.isPickerShown) {
                            presenter.isPickerShown = true
                            presenter.view?.showPicker(p1Cast)
                        }
                    }
                }
                Unit
            }
            1 -> {
                // p1 is the x coordinate and p2 the y coordinate, both in the recycler's own
                // coordinate space.
                val p1Cast = p1 as Float
                val p2Cast = p2 as Float

                val thisCast = receiver as ExpandableRecyclerView
                var returnVal: View? = null
                // Children are checked from last to first, so where views overlap, the one drawn
                // on top wins. Each child's bounds are shifted by its translation and include the
                // edges. With left 100 and translationX 20, a point at x 110 misses and one at x
                // 125 can hit. If nothing matches, the result is null.
                for (position in (thisCast.childCount - 1) downTo 0) {
                    val child = thisCast.getChildAt(position)
                    val dx = child.translationX
                    val dy = child.translationY
                    if (p1Cast >= child.left + dx && p1Cast <= child.right + dx
                        && p2Cast >= child.top + dy && p2Cast <= child.bottom + dy
                    ) {
                        returnVal = child
                        break
                    }
                }
                returnVal
            }
            // Kinds 2 and 3 both pass the presenter and p1 to the static onBackKey, and invoke
            // returns its result.
            2 -> {
                val p1Cast = p1 as Int
                val p2Cast = p2 as Int

                val presenter = receiver as MiviLorPresenter
                MiviLorPresenter.onBackKey(presenter, p1Cast)
            }
            3 -> {
                val p1Cast = p1 as Int
                val p2Cast = p2 as Int

                val presenter = receiver as MiviLorPresenter
                MiviLorPresenter.onBackKey(presenter, p1Cast)
            }
            4 -> {
                val p1Cast = p1 as ItemView
                val p2Cast = p2 as Int

                val thisCast = receiver as MiviLorPresenter
                val screen = thisCast.analyticsScreen
                val content = p1Cast.url

                // The event is posted only when the presenter has an analytics screen, but the
                // link opens either way.
                if (screen != null) thisCast.analytics.postEvent(
                    AnalyticsEvent.buttonTappedEvent("read_more", screen, content, p2Cast), false
                )

                thisCast.linkNavigator.openLink(content, false)
                Unit
            }
            5 -> {
                val p1Cast = p1 as ItemView
                val p2Cast = p2 as Int

                val thisCast = receiver as MiviLorPresenter
                val screen = thisCast.analyticsScreen
                val content = p1Cast.url

                if (screen != null) thisCast.analytics.postEvent(
                    AnalyticsEvent.buttonTappedEvent("share", screen, content, p2Cast), false
                )

                val keyboardEditor = thisCast.editor as KeyboardEditor
                // When there is no current editor info, the input type falls back to 0, which is
                // not the text class, so the link is shared instead of inserted.
                val inputType = keyboardEditor.inputService.currentInputEditorInfo?.inputType ?: 0
                val isRichTextField = (inputType and EditorInfo.TYPE_MASK_CLASS) == EditorInfo.TYPE_CLASS_TEXT
                var shouldSend = false
                // Insertion needs a text field whose variation is normal, short message or long
                // message, and whose action is unspecified, none, done or send. For example, an
                // email-address field or a search action falls through to the share path.
                if (isRichTextField) {
                    val variation = inputType and EditorInfo.TYPE_MASK_VARIATION
                    val imeAction = keyboardEditor.inputService.currentInputEditorInfo?.imeOptions?.and(EditorInfo.IME_MASK_ACTION)
                    val isMessageField = variation == EditorInfo.TYPE_TEXT_VARIATION_NORMAL
                        || variation == EditorInfo.TYPE_TEXT_VARIATION_SHORT_MESSAGE
                        || variation == EditorInfo.TYPE_TEXT_VARIATION_LONG_MESSAGE
                    val isInsertAction = imeAction == EditorInfo.IME_ACTION_UNSPECIFIED
                        || imeAction == EditorInfo.IME_ACTION_NONE
                        || imeAction == EditorInfo.IME_ACTION_DONE
                        || imeAction == EditorInfo.IME_ACTION_SEND
                    shouldSend = isMessageField && isInsertAction
                }

                if (shouldSend) {
                    // An empty field gets the bare URL, and otherwise a newline is put before it.
                    if (keyboardEditor.currentText().isEmpty()) {
                        keyboardEditor.insertText(content)
                    }
                    else {
                        keyboardEditor.insertText("\n$content")
                    }
                }
                else {
                    thisCast.linkNavigator.shareLink(content, content)
                }

                // The counter goes up on both the insert path and the share path.
                thisCast.keyboardAnalytics.incrementCounter("shlink_inserted_count")
                Unit
            }
            6 -> {
                val p1Cast = p1 as ItemView
                val p2Cast = p2 as Int

                val thisCast = receiver as MiviLorPresenter
                val screen = thisCast.analyticsScreen
                if (screen != null) thisCast.analytics.postEvent(
                    AnalyticsEvent.buttonTappedEvent("play", screen, p1Cast.url, p2Cast), false
                )
                // pendingItem is recorded before the info presenter check, so it is kept even when
                // that presenter is missing and the branch returns early.
                thisCast.pendingItem = p1Cast
                val infoPresenter = thisCast.infoPresenter ?: return Unit
                // A YouTube item plays in the hub's YouTube player, a Twitch item in its web view.
                infoPresenter.playerController = (if (p1Cast.type == app.mivilor.model.ItemType.YOUTUBE) infoPresenter.youtubeController else infoPresenter.twitchController).apply { play(p1Cast) }
                // F0 on the context decides whether the player opens in the playback card or moves
                // out of the list into the info view.
                if (com.bumptech.glide.d_2.F0(thisCast.context)) {
                    thisCast.isInfoShown = true
                    infoPresenter.attachPlayer()
                }
                else thisCast.detachInfoView()
                Unit
            }
            7 -> {
                val p1Cast = p1 as ThemesButtonThemeView
                val p2Cast = p2 as Int

                val presenter = receiver as ThemesButtonPresenter
                // Items that are already downloading skip the analytics event, and the ordinal
                // switch below decides the rest.
                if (p1Cast.itemState != ThemeItemState.Downloading) {
                    presenter.analytics.postEvent(
                        AnalyticsEvent.buttonTappedEvent(p1Cast.themeItem.getThemeId(), AnalyticsScreen.THEMES, null, p2Cast), false
                    )
                }

                // The switch goes by declaration order, so reordering ItemState changes which
                // branch a state takes. Ordinals 0 and 1 select the theme, 2 starts a download,
                // and 3 returns before the progress view is touched.
                when (p1Cast.itemState.ordinal) {
                    0, 1 -> presenter.currentPresenter?.onThemeSelected(p1Cast)
                    2 -> {
                        val disposable = presenter.disposable
                        // As in kind 0, the earlier download is removed and so disposed, and its
                        // item is reset to Downloadable, keeping a single active download.
                        if (disposable != null) presenter.compositeDisposable.remove(disposable)
                        presenter.pendingItem?.itemState = ThemeItemState.Downloadable
                        presenter.pendingItem?.notifyPropertyChanged(16)
                        // An item in this state must hold a downloadable theme, and any other
                        // theme type throws ClassCastException here.
                        val theme = p1Cast.themeItem as DownloadableKeyboardTheme
                        presenter.pendingItem = p1Cast
                        p1Cast.itemState = ThemeItemState.Downloading
                        p1Cast.notifyPropertyChanged(16)
                        // The first consumer drops progress values. Failure resets the item,
                        // clears pendingItem and hands the error to ThemeErrorHandler, while
                        // completion goes to DownloadCompleteAction with the presenter, item and
                        // theme.
                        val downloadDisposable = presenter.themeRepository.observeDownload(
                            theme,
                            ThemeDownloader(theme.url)
                        ).observeOn(presenter.schedulers.observeScheduler()).subscribeOn(presenter.schedulers.subscribeScheduler()).subscribe(
                            Consumer<Any> { FloatIgnoringLambda.ignoreFloat.invoke(it) }, Consumer<Throwable> { p1Cast.itemState = ThemeItemState.Downloadable; p1Cast.notifyPropertyChanged(16); presenter.pendingItem = null; ThemeErrorHandler(presenter, 0).invoke(it) }, DownloadCompleteAction(presenter, p1Cast, theme))
                        presenter.disposable = downloadDisposable
                        presenter.compositeDisposable.add(downloadDisposable)
                    }
                    3 -> return Unit
                }

                val themesView = presenter.currentPresenter
                // The list's progress view is hidden for every state except ordinal 3, and
                // currentPresenter must be a ThemesButtonList or this cast throws.
                if (themesView != null) (themesView as ThemesButtonList).binding.progressView.visibility = View.GONE
                Unit
            }
            8 -> {
                val p1Cast = p1 as QuickLink
                val p2Cast = p2 as Int

                val viewModel = receiver as SearchViewModel
                viewModel.dependencies.routers.keyRouter.onQuickLinkClick(p1Cast, p2Cast)
                Unit
            }
            else -> {
                val p1Cast = p1 as kotlinx.serialization.descriptors.SerialDescriptor
                val p2Cast = p2 as Int

                val thisCast = receiver as ip.h_2
                // The result is true only for an element that must be present yet may hold null. A
                // required String? element gives true, while an optional String? or a required
                // String gives false.
                val returnVal = !p1Cast.isElementOptional(p2Cast) && p1Cast.getElementDescriptor(p2Cast).isNullable
                thisCast.b = returnVal
                returnVal
            }
        }
    }
}

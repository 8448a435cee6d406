/*
 * Shows themes in a grid and ties the injected presenter, cast to ThemesPresenter, to this view's
 * lifetime. onViewCreated attaches the view, a fresh disposable set, the progress callback, the
 * repository listener and a reload hook, and then loads. onDestroyView detaches the view, disposes
 * subscriptions and clears callbacks. Loading zips built-in and installed themes on the io
 * scheduler and hands the result to presenter.onThemesLoaded on the main thread, while setData
 * applies new lists to the adapter through a DiffUtil diff.
 */
package com.calsara.keyboard.features.mainApp.themes.themes

import analytics.Analytics
import analytics.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerBindingBase as MainAppThemesBinding
import com.qualeren.keyboard.inputmethod.latin.settings.Titled
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import pager.PagerHost
import app.theme.dialogs.ThemePickerFragment
import app.support.SdkHelpers

@Keep
class ThemesFragment : Fragment(), ThemesView, PagerHost, Titled, HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    @Inject
    lateinit var presenter: ThemesPresenterContract

    var themesAdapter by AutoClearedValue<ThemesAdapter>(this)
        private set
    private var binding by AutoClearedValue<MainAppThemesBinding>(this)

    override fun getTitle(): String = getString(R.string.mocha_settings_screen_theme)

    @Inject
    lateinit var analytics: Analytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return MainAppThemesBinding.inflate(inflater, container, false).run {
            binding = this
            // The bound reference sends item clicks straight to the presenter.
            themesAdapter = ThemesAdapter(recyclerView.context, presenter::onThemeClicked).also { recyclerView.adapter = it }
            val columns = recyclerView.resources.getInteger(R.integer.mocha_themes_settings_columns_count)
            val layoutManager = GridLayoutManager(recyclerView.context, columns).also {
                // Empty-type rows take every column and other items take one, so with 3 columns an
                // empty row fills the whole row.
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (themesAdapter.getItemViewType(position)) {
                            ThemesAdapter.VIEW_TYPE_EMPTY -> columns
                            else -> 1
                        }
                    }
                }
            }
            // The itemCount check keeps getItemViewType from being asked about positions outside
            // the adapter.
            recyclerView.addItemDecoration(ItemSpacingDecoration(
                    columns,
                    recyclerView.resources.getDimensionPixelSize(R.dimen.mocha_settings_theme_padding))
            { position -> position < themesAdapter.itemCount && themesAdapter.getItemViewType(position) == ThemesAdapter.VIEW_TYPE_EMPTY })
            recyclerView.layoutManager = layoutManager
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cast throws ClassCastException if any other ThemesPresenterContract implementation
        // is injected.
        val presenter = this.presenter as ThemesPresenter
        presenter.view = null
        // Disposing drops pending loads, so onThemesLoaded is not called after the view is gone.
        presenter.disposables?.dispose()
        presenter.downloadTracker.callback = null
        val themesRepository = presenter.themesRepository
        themesRepository.removeListener(presenter.themesListener)
        presenter.downloadObserver?.let { presenter.downloadManager.observers.remove(it) }
        themesRepository.themeChangeCallback = null
    }

    override fun onStart() {
        super.onStart()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = this.presenter as ThemesPresenter
        // This must be set before loadThemes, which skips loading while presenter.view is null.
        presenter.view = this
        // A new composite is needed each time, because the one disposed in onDestroyView would
        // dispose anything added to it.
        presenter.disposables = CompositeDisposable()
        presenter.analytics.track(SdkHelpers.buildScreenShownEvent(AnalyticsScreen.THEMES, null), false)
        presenter.downloadTracker.callback = presenter::onDownloadProgress
        presenter.themesRepository.addListener(presenter.themesListener)
        // A themes sync that brings new themes lists them: the sync holder's themes registry
        // loads the lists again while the view exists.
        val reload: () -> Unit = { loadThemes(presenter) }
        presenter.downloadObserver = reload
        presenter.downloadManager.listeners.add(reload)
        loadThemes(presenter)
    }

    private fun loadThemes(presenter: ThemesPresenter) {
        val themesRepository = presenter.themesRepository
        // themes is cleared while holding its own monitor, and downloadableThemes without a lock.
        synchronized(presenter.themes) { presenter.themes.clear() }
        presenter.downloadableThemes.clear()
        val disposables = presenter.disposables
        // With no disposables or no view, nothing loads, so a reload after onDestroyView stops
        // here because view is null.
        if (disposables != null) {
            val themesView = presenter.view
            if (themesView != null) {
                // Set while the theme lists are combined, read once the result is delivered
                var downloadableThemesFailed = false
                // builtInThemes is read now, on the calling thread, while the installed themes
                // load on subscription.
                val builtInThemes = Single.just(themesRepository.builtInThemes)
                val installedThemes = themesRepository.getInstalledThemes()
                // zipWith waits for both sources, and the lambda given to combineThemes sets the
                // flag that the subscriber passes on.
                val combinedThemes = builtInThemes.zipWith(installedThemes) { builtIn, installed ->
                    presenter.combineThemes(builtIn, installed) { downloadableThemesFailed = true }
                }
                val schedulers = presenter.schedulers
                // subscribeOn moves the work to io whatever its position, and observeOn delivers
                // results and errors on main; errors go to the error reporter.
                disposables.add(combinedThemes
                        .observeOn(schedulers.main())
                        .subscribeOn(schedulers.io())
                        .subscribe({ items -> presenter.onThemesLoaded(themesView, items, downloadableThemesFailed) },
                                presenter.errorReporter::report))
            }
        }
    }

    override fun setData(data: List<ThemeListItem>) {
        val themesAdapter = themesAdapter
        // The diff is computed against the current items before they are replaced.
        val diffResult = DiffUtil.calculateDiff(ThemesDiffCallback(themesAdapter.items, 0, data))
        // Copying into a new list keeps the adapter from sharing the caller's list, and dispatch
        // follows the assignment so the notified positions match the new items.
        themesAdapter.items = ArrayList<ThemeListItem>().apply { addAll(data) }
        diffResult.dispatchUpdatesTo(themesAdapter)
    }

    override fun showDownloadableThemesFailedError() {
        android.widget.Toast.makeText(requireContext(), R.string.mocha_utils_error_message_request_failed, android.widget.Toast.LENGTH_SHORT).show()
    }

    override fun showPicker(themeView: ThemeItem) {
        // isVisible is false when the fragment is hidden or not added, so no picker opens then.
        if (!isVisible) return
        val themeId = themeView.theme.themeId
        ThemePickerFragment().also {
            val args = Bundle()
            // The theme id is passed under theme_id, and dismissing the picker calls
            // presenter.onPickerClosed.
            args.putString("theme_id", themeId)
            it.arguments = args
            it.dismissCallback = { presenter.onPickerClosed() }
        }.show(childFragmentManager, null)
    }

    companion object {
        private const val ID = "id"
    }
}

/*
 * Shows a full-screen, transparent dialog that previews one theme, chosen by the theme_id
 * argument, with a switch for a bordered preview. The fragment serves as the presenter's view.
 * onViewCreated attaches it, reports a screen-shown event and starts loading the theme;
 * onDestroyView detaches it and disposes pending work. The border state is kept in borderSwitched
 * and saved across recreation, then handed back to the presenter as savedBorderSwitched. The
 * picker button and the top line send clicks to ThemeDialogClickListener with codes 0 and 1.
 */
package app.theme.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsScreen as ScreenView
import app.support.SdkHelpers
import app.proxy.CursorUtils
import app.databinding.ThemePickerBindingBase as MainAppThemesPickerBinding
import pager.PagerHost
import app.theme.picker.ThemePickerPresenter
import app.theme.style.ThemeSwitchStyler
import app.theme.switches.BorderSwitchListener
import app.theme2.ThemeRepository
import app.theme.ResourceTheme
import app.theme.ThemeBase
import app.util.AppUtils
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxSingle

class ThemePickerFragment : DialogFragment(), PagerHost, PickerCallbacks {
    /**
     * Must be assigned before onCreate writes the theme id into it, otherwise the lateinit access
     * throws.
     */
    lateinit var presenter: ThemePickerPresenter

    var binding: MainAppThemesPickerBinding? = null
    /**
     * Holds the latest switch state, which onSaveInstanceState stores so a recreated fragment can
     * restore it.
     */
    var borderSwitched = false

    /**
     * Invoked after the dialog is dismissed, if one has been set.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme_id argument is required: a missing bundle or key throws here.
        presenter.themeId = arguments?.getString(ARG_THEME_KEY)!!
    }

    /**
     * The window fills the screen, with no dimming behind it and a transparent background, so only
     * the inflated layout is visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), android.R.style.ThemeOverlay).apply {
        window?.let { w ->
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val b = MainAppThemesPickerBinding.inflate(inflater, group, false)
        binding = b

        b.themePickerButton.apply {
            setOnClickListener(ThemeDialogClickListener(this@ThemePickerFragment, 0))
            background = AppUtils.createButtonBackground(context)
        }

        // When the switch is not offered, its views become INVISIBLE rather than GONE, so they
        // keep their space in the layout.
        val isSwitchVisible = CursorUtils.isSwitchVisible

        b.run {
            when {
                isSwitchVisible -> {
                    themePickerSwitch.apply {
                        setOnCheckedChangeListener(BorderSwitchListener(this@ThemePickerFragment, 1))
                        setVisibility(View.VISIBLE)
                    }
                    discreteKeysText.visibility = View.VISIBLE
                }
                else -> {
                    themePickerSwitch.visibility = View.INVISIBLE
                    discreteKeysText.visibility = View.INVISIBLE
                }
            }

            // Track drawables are tinted with the colour at 20% of its own alpha
            val trackOff = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.main_app_themes_switch_background
            )?.mutate()?.apply {
                // mutate gives this copy its own state, so tinting it leaves other users of the
                // same drawable resource unchanged.
                val base = requireContext().getColor(R.color.mocha_ma4)
                // For a fully opaque colour with alpha 255, the new alpha is 255 × 20 × 0.01 = 51.
                setTint(ColorUtils.setAlphaComponent(base, (Color.alpha(base) * 20 * 0.01f).toInt()))
            }

            val trackOn = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.main_app_themes_switch_background
            )?.mutate()?.apply {
                val base = requireContext().getColor(R.color.mocha_ma2)
                setTint(ColorUtils.setAlphaComponent(base, (Color.alpha(base) * 20 * 0.01f).toInt()))
            }

            val thumbOff = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.main_app_themes_switch_foreground
            )?.mutate()?.apply {
                // The thumbs take the same two colours as the tracks, but at their full alpha.
                setTint(requireContext().getColor(R.color.mocha_ma4))
            }

            val thumbOn = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.main_app_themes_switch_foreground
            )?.mutate()?.apply {
                setTint(requireContext().getColor(R.color.mocha_ma2))
            }

            ThemeSwitchStyler.applyTints(themePickerSwitch, trackOff, trackOn, thumbOff, thumbOn)
        }

        return b.run {
            val backClick = ThemeDialogClickListener(this@ThemePickerFragment, 1)
            topHorizontalLine.setOnClickListener(backClick)
            themePickerImage.clipToOutline = true
            // A clickable overlay consumes touches, so they do not reach the views beneath it.
            overlayView.isClickable = true
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter outlives the view, so its view reference and subscriptions are dropped
        // here. onViewCreated makes a new CompositeDisposable because a disposed one would
        // immediately dispose anything added to it.
        presenter.apply {
            view = null
            disposable.dispose()
        }
        // With the binding cleared, showTheme returns early on any later call.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PICKER_KEY_BORDER_SWITCHED, borderSwitched)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // This is null on first creation; otherwise it is the switch state saved in
        // onSaveInstanceState.
        presenter.savedBorderSwitched = bundle?.getBoolean(PICKER_KEY_BORDER_SWITCHED)
        presenter.apply {
            analytics.track(
                SdkHelpers.buildScreenShownEvent(ScreenView(ScreenView.THEME.name, themeId), null),
                false
            )
            this.view = this@ThemePickerFragment
            disposable = CompositeDisposable()
            val themeRepository = themeSource as ThemeRepository
            val id = themeId
            // Loads on the io scheduler (a bundled theme, else an installed one) and delivers on
            // main; errors are only logged, leaving the view unchanged.
            val subscription = rxSingle(EmptyCoroutineContext, app.theme2.ThemeByIdCoroutine(themeRepository, id, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ResourceTheme)
                .map(::toPickerState)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({ state -> onThemeLoaded(this@ThemePickerFragment, state) }, errorLogger::log)
            // Tracking the subscription lets onDestroyView cancel a load that has not finished.
            disposable.add(subscription)
        }
    }

    override fun showTheme(theme: ThemeBase, bordered: Boolean) {
        val b = binding ?: return
        val attributes = (theme as ResourceTheme).attributes
        // If the theme has no attributes, the drawable is null and the image is cleared.
        b.themePickerImage.setImageDrawable(if (bordered) attributes?.previewBordered else attributes?.preview)
        b.themePickerSwitch.isChecked = bordered
    }

    /**
     * Updates the local flag, informs the presenter, then redraws with the presenter's current
     * theme. Before a theme has loaded, only the flag and the presenter change.
     */
    override fun onBorderSwitched(checked: Boolean) {
        borderSwitched = checked
        presenter.onBorderSwitched(checked)
        presenter.theme?.let { showTheme(it, checked) }
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val ARG_THEME_KEY = "theme_id"
        private const val PICKER_KEY_BORDER_SWITCHED = "picker key border switched"
    }
}

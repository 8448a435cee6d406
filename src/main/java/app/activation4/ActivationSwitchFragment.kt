/*
 * Runs the "switch keyboard" step of activation. When its view is created, it posts a screen-shown
 * analytics event, sets the settings button to open system settings, fills empty title and body
 * texts with the keyboard name, and listens for window focus changes. On resume and whenever the
 * window regains focus, it reads the keyboard state and has the presenter's navigator move on. The
 * presenter must be assigned before these callbacks run and must be an ActivationPresenterImpl,
 * since each one casts it.
 */
package app.activation4

import app.device2.AnalyticsImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import app.databinding2.SwitchStepBaseBinding
import app.databinding2.SwitchStepBinding
import analytics.AnalyticsScreen
import keyboard.KeyboardStateProvider
import pager.PagerHost
import app.activation3.ActivationPresenter
import tracking.screenShownEvent

internal class ActivationSwitchFragment : Fragment(), PagerHost,
    ViewTreeObserver.OnWindowFocusChangeListener {
    private lateinit var binding: SwitchStepBaseBinding
    lateinit var presenter: ActivationPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwitchStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val presenter = presenter as ActivationPresenterImpl
        // Pick the next activation step from the current keyboard state
        val keyboardState = KeyboardStateProvider.get()
        val isKeyboardEnabled = keyboardState.isKeyboardEnabled
        val navigator = presenter.navigator
        // With the keyboard enabled, this goes to data collection if the checker asks for it,
        // otherwise to success. With it disabled, it goes to add-keyboard only when
        // checkAndTrackEnabled returns false, and otherwise stays on this step.
        if (isKeyboardEnabled && presenter.collectDataChecker.shouldAskDataCollection(null)) {
            navigator.navigateToCollectData()
        } else if (keyboardState.isKeyboardEnabled) {
            navigator.navigateToSuccess()
        } else if (!keyboardState.checkAndTrackEnabled()) {
            navigator.navigateToAddKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (((presenter as ActivationPresenterImpl).analytics) as AnalyticsImpl).postEvent(
            screenShownEvent(AnalyticsScreen.SWITCH_KEYBOARD, null), false
        )
        binding.switchButtonLayout.setOnClickListener {
            (presenter as ActivationPresenterImpl).onOpenSystemSettingsRequested()
        }
        val keyboardName = getString(R.string.mocha_keyboard_name)
        binding.switchKeyboardText.apply {
            // Text only when the view is still empty, so any text it already holds is kept.
            if (text.isEmpty()) setText(getString(R.string.mocha_activation_switch, keyboardName))
        }
        binding.titleView.apply {
            if (text.isEmpty()) setText(getString(R.string.mocha_activation_switch_title, keyboardName))
        }
        // Focus callbacks run from here until onDestroyView removes this listener.
        view.viewTreeObserver.addOnWindowFocusChangeListener(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val presenter = presenter as ActivationPresenterImpl
            if (KeyboardStateProvider.get().isKeyboardEnabled) {
                val isDataCollectionNeeded = presenter.collectDataChecker.shouldAskDataCollection(null)
                val navigator = presenter.navigator
                if (isDataCollectionNeeded) {
                    navigator.navigateToCollectData()
                } else {
                    // Only this path stores activation_completed before showing success. The
                    // onResume path goes to success without writing it.
                    presenter.preferences.preferences.edit().putBoolean("activation_completed", true).apply()
                    navigator.navigateToSuccess()
                }
            }
        }
    }
}

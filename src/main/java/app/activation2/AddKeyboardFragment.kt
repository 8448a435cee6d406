/*
 * Drives the add-keyboard step of activation. The view gets a default title, an add-button click
 * handler and a screen-shown analytics event. On every resume, the fragment asks the presenter's
 * setup checker and data-collection policy which screen comes next, and passes that choice to the
 * presenter's navigator.
 */
package app.activation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import app.databinding2.ActivationBaseBinding
import app.databinding2.ActivationBinding
import activation.KeyboardSetupChecker
import app.device2.AnalyticsImpl
import ads.player.ViewClickHandler
import pager.PagerHost
import analytics.AnalyticsScreen
import app.activation3.ActivationPresenter as Presenter
import tracking.screenShownEvent

class AddKeyboardFragment : Fragment(), PagerHost  {
    /**
     * Must be set before the view is created, and must also be a ScreenComponents, because
     * onViewCreated and onResume both cast it.
     */
    lateinit var presenter: Presenter

    lateinit var binding: ActivationBaseBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ActivationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A title already present in the layout is kept; the default is formatted in only when the
        // title is empty.
        if (binding.title.text.isEmpty()) {
            binding.title.text =
                getString(R.string.mocha_activation_add, getString(R.string.mocha_keyboard_name))
        }
        binding.addButton.setOnClickListener(ViewClickHandler(this, 9))
        val addKeyboardPresenter = presenter as ScreenComponents
        val event = screenShownEvent(AnalyticsScreen.ADD_KEYBOARD, null)
        (addKeyboardPresenter.analytics as AnalyticsImpl).postEvent(event, false)
    }

    override fun onResume() {
        super.onResume()
        val addKeyboardPresenter = presenter as ScreenComponents
        val setupChecker = addKeyboardPresenter.setupChecker as KeyboardSetupChecker
        val keyboardEnabled = setupChecker.isKeyboardEnabled()
        val dataPolicy = addKeyboardPresenter.dataCollectionPolicy
        val navigator = addKeyboardPresenter.navigator
        // Branches are checked in order. For example, enabled, not asking and not selected goes to
        // switching, and selected goes to success. A keyboard that is neither enabled nor selected
        // reaches data collection only if the policy asks; otherwise nothing happens.
        if (keyboardEnabled && dataPolicy.shouldAskDataCollection(null)) {
            navigator.navigateToCollectData()
        } else if (setupChecker.isKeyboardEnabled() && !setupChecker.isKeyboardSelected()) {
            navigator.navigateToSwitchKeyboard()
        } else if (setupChecker.isKeyboardSelected()) {
            navigator.navigateToSuccess()
        } else if (dataPolicy.shouldAskDataCollection(null)) {
            navigator.navigateToCollectData()
        }
    }
}

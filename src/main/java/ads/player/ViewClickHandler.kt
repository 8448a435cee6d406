/*
 * A single click listener dispatches on kind to one of many unrelated screens: ad dialog
 * dismissal, expansion, form field helpers, wallpaper dialogs, keyboard onboarding steps, emoji
 * and vibe search, and search-result clicks. Each branch casts target to the type it expects, so
 * kind and target must be paired correctly or a ClassCastException follows. Onboarding branches
 * post a button-tapped analytics event before they navigate or open system screens. Search-result
 * branches hand their work to the view model's coroutine launcher instead of running it inside the
 * click.
 */
package ads.player

import app.activation.ActivationLauncher
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import activation.ActivationHandler as ActivationPollHandler
import activation.ActivationExtensionsImpl as KeyboardActivationImpl
import activation2.ActivationBenefitsFragment
import app.activation2.AddKeyboardFragment
import app.activation2.ScreenComponents as AddKeyboardPresenter
import app.activation3.ActivationSuccessFragment
import app.activation3.OnboardingPresenter
import app.activation4.ActivationSwitchFragment
import app.activation4.ActivationPresenterImpl as SwitchPresenter
import app.animation.ClearableField
import app.animation.PasswordField
import app.animation.ToggleSection
import app.device2.AnalyticsImpl
import app.di2.ComponentHolder
import app.emoji.BaseVibesView
import app.emoji.SearchController
import app.emojipicker.EmojiGridView
import app.onboarding.TermsPresenter
import app.onboarding.TermsView as TermsFragment
import app.mivilor.MiviLorAdapter
import app.support.SdkHelpers
import app.themes.wallpaper.WallpaperFragment
import app.themes2.ThemesButtonList
import app.ui.WallpaperSetDialog
import app.vibes2.VibesListPresenter
import app.vibes2.VibesPanel
import app.vibes2.VibeViewTypeParams as VibesPanelConfig
import com.qualeren.keyboard.framework.AbcBarView
import com.qualeren.sdk.search.MochaSearchWidget
import com.qualeren.sdk.search.internal.viewholder.BrandViewHolder
import com.qualeren.sdk.search.internal.viewholder.ProductViewHolder
import com.qualeren.sdk.search.internal.viewholder.SuggestionViewHolder
import com.qualeren.sdk.search.internal.vm.brandClick
import com.qualeren.sdk.search.internal.vm.productClick
import com.qualeren.sdk.search.internal.vm.suggestionClick
import mraid.AppUtils

internal class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val event = AnalyticsEvent.ACTIVATION_CLICK
        when (kind) {
            0 -> (target as AdDialog).dismiss()
            1 -> AppUtils.expand(target as MraidHost)
            2 -> {
                com.google.android.material.datepicker.CalendarSelectorToggle.toggle(target as com.google.android.material.datepicker.MaterialCalendar<*>)
            }
            3 -> {
                val clearableField = target as ClearableField
                // Clearing and the onCleared callback happen only when the field has an edit text.
                // If its text is null, only onCleared runs.
                clearableField.editText?.let { editText ->
                    editText.text?.clear()
                    clearableField.onCleared()
                }
            }
            4 -> (target as ToggleSection).toggle()
            5 -> {
                val passwordField = target as PasswordField
                passwordField.textView?.let { editText ->
                    val selectionEnd = editText.selectionEnd
                    val transformationMethod = passwordField.textView?.transformationMethod
                    // Toggles visibility: a current password method becomes null (plain text), and
                    // anything else, including null, becomes the password method.
                    passwordField.textView?.transformationMethod = if (transformationMethod is PasswordTransformationMethod) {
                        null
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView?.setSelection(selectionEnd)
                    }
                    passwordField.onChanged()
                }
            }
            6 -> {
                val wallpaperSetDialog = target as WallpaperSetDialog
                    wallpaperSetDialog.dismiss()
            }
            7 -> {
                val wallpaperFragment = target as WallpaperFragment
                val viewModel = wallpaperFragment.viewModel
                // Nothing is shown when the view model holds no view reference. The dialog
                // receives the wallpaper URL under wallpaper_url and is attached to the child
                // fragment manager of the referenced fragment.
                viewModel.viewRef?.let {
                    val wallpaperUrl = viewModel.wallpaperUrl
                    val fragment = it as WallpaperFragment
                    val wallpaperSetDialog = WallpaperSetDialog().apply { arguments = Bundle().apply { putString("wallpaper_url", wallpaperUrl) } }
                    wallpaperSetDialog.show(fragment.childFragmentManager, null)
                }
            }
            8 -> {
                AbcBarView.handleClick(target as AbcBarView)
            }
            9 -> {
                val addKeyboardFragment = target as AddKeyboardFragment
                val presenter = addKeyboardFragment.presenter as AddKeyboardPresenter
                // The add-keyboard step logs the tap, replaces any pending activation poll with a
                // fresh handler, and then opens the platform's input method settings screen.
                val clickEvent = SdkHelpers.buildButtonTappedEvent("add_keyboard", AnalyticsScreen.ADD_KEYBOARD, null, null)
                (presenter.analytics as AnalyticsImpl).postEvent(clickEvent, false)
                val launcher = presenter.navigator
                val component = ComponentHolder.component
                // The activation object comes from the component's device info provider and is
                // cast, so that provider must supply this implementation.
                val keyboardActivation = component.deviceInfoProvider.get() as KeyboardActivationImpl
                val activity = launcher.activity
                com.bumptech.glide.d_2.w()
                // Pending what-0 messages on the old delegate are removed before the new handler
                // is stored, so the old poll is dropped when the new one takes over.
                keyboardActivation.delegate?.removeMessages(0)
                val pollHandler = ActivationPollHandler(activity, null)
                // The first poll message fires after the handler's own poll interval, converted to
                // a Long in milliseconds.
                pollHandler.sendMessageDelayed(pollHandler.obtainMessage(0), pollHandler.pollIntervalMillis.toLong())
                keyboardActivation.delegate = pollHandler
                val intent = Intent()
                intent.action = "android.settings.INPUT_METHOD_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                activity.startActivity(intent)
            }
            10 -> {
                val activationBenefitsFragment = target as ActivationBenefitsFragment
                val model = activationBenefitsFragment.viewModel
                val clickEvent = SdkHelpers.buildButtonTappedEvent("next", AnalyticsScreen.BENEFITS, null, null)
                (model.analytics as AnalyticsImpl).postEvent(clickEvent, false)
                // Routing follows activation state: selected goes to success, enabled but not
                // selected goes to the switch step, and anything else goes to add keyboard.
                // Selected is checked first, so a keyboard that is both goes to success.
                val status = ActivationLauncher.getSession()
                val activated = status.isKeyboardSelected()
                val launcher = model.navigator
                if (activated) {
                    launcher.navigateToSuccess()
                } else if (status.isKeyboardEnabled()) {
                    launcher.navigateToSwitchKeyboard()
                } else {
                    launcher.navigateToAddKeyboard()
                }
            }
            11 -> {
                val presenter = (target as TermsFragment).presenter() as TermsPresenter
                presenter.logEvent("get_started")
                // The acceptance flag is stored with apply before navigating. apply updates the
                // in-memory preferences at once and writes to disk asynchronously, so the next
                // screen already sees the flag.
                presenter.prefs.edit().putBoolean("tac_accepted", true).apply()
                presenter.navigate()
            }
            12 -> {
                val runnable = target as ActivationSuccessFragment
                // The flag is set before either path runs. On API 33 and later the fragment
                // requests the notification permission, which became a runtime permission at that
                // level; older versions complete onboarding straight away.
                runnable.permissionGranted = true
                if (Build.VERSION.SDK_INT >= 33) {
                    runnable.requestNotificationPermission()
                } else {
                    (runnable.presenter as OnboardingPresenter).completeOnboarding()
                }
            }
            13 -> {
                val presenter = (target as ActivationSwitchFragment).presenter as SwitchPresenter
                val clickEvent = SdkHelpers.buildButtonTappedEvent("switch_keyboard", AnalyticsScreen.SWITCH_KEYBOARD, null, null)
                (presenter.analytics as AnalyticsImpl).postEvent(clickEvent, false)
                val component = ComponentHolder.component
                val keyboardActivation = component.deviceInfoProvider.get() as KeyboardActivationImpl
                // After logging the tap, the system input method picker is shown through the
                // activation object's context.
                val inputMethodManager = keyboardActivation.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showInputMethodPicker()
            }
            14 -> {
                ((target as EmojiGridView).screenViewHandler.getPresenter() as SearchController).clearSearch()
            }
            // The animation config is cast to a no-argument function and invoked; its result is
            // discarded.
            15 -> ((target as BaseVibesView).getAnimationConfig() as Function0<*>).invoke()
            16 -> ((target as VibesListPresenter).vibesScreenViewHandler.getPresenter() as SearchController).clearSearch()
            17 -> {
                val vibesPanel = target as VibesPanel
                // Nothing happens when the presenter has no config or the config has no
                // bottom-right handler. Otherwise the handler receives the panel's views handler.
                val config = vibesPanel.getPresenter().value as VibesPanelConfig?
                if (config != null) {
                    config.onBottomRightImageClicked?.invoke((vibesPanel as BaseVibesView).viewsHandler)
                }
            }
            18 -> (target as MiviLorAdapter).onDismiss()
            // GONE hides the feedback bar and also removes the space it took in the layout.
            19 -> (target as ThemesButtonList).binding.feedbackBar.visibility = View.GONE
            // The stored function receives the clicked view itself.
            @Suppress("UNCHECKED_CAST")
            20 -> (target as (View) -> Unit).invoke(v)
            21 -> {
                val brandViewHolder = target as BrandViewHolder
                val brand = brandViewHolder.brand
                // Clicks on a holder without a brand are ignored. The coroutine reads the adapter
                // position and selected ids when it runs, not at click time.
                if (brand != null) {
                    brandViewHolder.viewModel.launchInScope(
                        { (target as BrandViewHolder).viewModel.brandClick(brand, (target as BrandViewHolder).adapterPosition, (target as BrandViewHolder).selectedIds as Collection<String>) }
                    )
                }
            }
            22 -> {
                val productViewHolder = target as ProductViewHolder
                val product = productViewHolder.product
                if (product != null) {
                    val viewModel = productViewHolder.viewModel
                    // Unlike the brand branch, the position is captured at click time, before the
                    // coroutine starts.
                    val position = productViewHolder.adapterPosition
                    viewModel.launchInScope { viewModel.productClick(product, position) }
                }
            }
            else -> {
                val suggestionViewHolder = target as SuggestionViewHolder
                val suggestion = suggestionViewHolder.suggestion
                if (suggestion != null) {
                    val viewModel = suggestionViewHolder.viewModel
                    // The suggestion text and position are captured at click time and passed to
                    // suggestionClick inside the launched coroutine. A holder without a suggestion
                    // ignores the click.
                    val suggestionClick = suggestion.text
                    val position = suggestionViewHolder.adapterPosition
                    val suggestionClickCoroutine: suspend () -> Unit = { viewModel.suggestionClick(suggestionClick, position) }
                    viewModel.launchInScope(suggestionClickCoroutine)
                }
            }
        }
    }
}

/*
 * Drives the activation success screen. On view creation it logs a screen-shown event, attaches a
 * layout listener, asks for notification permission on Android 13 and above, and covers the screen
 * with a spinner while an SDK consent request runs. Onboarding is completed only through
 * continueIfPermitted, reached either when the permission is already held or from the permission
 * launcher's result. Each resume either finishes the activity or routes back to an unfinished
 * keyboard setup step, and then stores the current keyboard package.
 */
package app.activation3

import activation.KeyboardSetupChecker
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.device2.AnalyticsImpl
import com.qualeren.sdk.MochaSdk
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.databinding.MochaActivationSuccessFragmentBinding
import kotlinx.coroutines.launch
import mq.a_2
import pager.PagerHost
import tracking.buildEvent
import tracking.screenShownEvent

/**
 * The "activation success" step.
 *
 * Asks for notification permission and hands off to onboarding completion.
 */
class ActivationSuccessFragment : Fragment(), PagerHost {

    /**
     * Never assigned here, so it must be set before onViewCreated or onResume runs. Those methods
     * cast it to OnboardingPresenter, so any other implementation throws there.
     */
    lateinit var presenter: ActivationPresenter
    lateinit var binding: MochaActivationSuccessFragmentBinding

    /**
     * The only input continueIfPermitted reads. It stays false until a check or the launcher
     * reports a grant.
     */
    var permissionGranted = false

    /**
     * Kept so onDestroyView removes the same listener instance that onViewCreated added.
     */
    private var layoutCallback: ViewCallback? = null

    companion object {
        /** Read by the click handlers before they act (the class is initialised first); always 0. */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment starts, as AndroidX requires. A denial stores false, and onboarding is then not
     * completed.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        permissionGranted = granted
        continueIfPermitted()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MochaActivationSuccessFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the listener while the view still exists, so the callback is not left on the
        // tree of a destroyed view.
        layoutCallback?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val onboardingPresenter = presenter as OnboardingPresenter
        // When this returns true, the activity is finished and no keyboard step is chosen.
        val shouldFinish = onboardingPresenter.permissions.shouldAskDataCollection(null)
        val navigator = onboardingPresenter.navigator
        if (shouldFinish) {
            navigator.activity.finish()
        } else {
            // Send the user back to whichever keyboard setup step is still open.
            val keyboardChecker = onboardingPresenter.router as KeyboardSetupChecker
            // If the keyboard is not selected but is enabled, the user goes to the switch step. If
            // it is neither selected nor enabled, the user goes to the add step. A selected
            // keyboard causes no navigation.
            if (!keyboardChecker.isKeyboardSelected()) {
                if (keyboardChecker.isKeyboardEnabled()) {
                    navigator.navigateToSwitchKeyboard()
                } else {
                    navigator.navigateToAddKeyboard()
                }
            }
        }
        // Runs in both branches, including after finish() has been called.
        onboardingPresenter.lastKeyboardPackage =
            com.bumptech.glide.d_2.j0(onboardingPresenter.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onboardingPresenter = presenter as OnboardingPresenter
        val screenEvent = screenShownEvent(AnalyticsScreen.ACTIVATION_SUCCESS, null)
        (onboardingPresenter.analytics as AnalyticsImpl).postEvent(
            screenEvent,
            false,
        )

        binding.finishButton.setOnClickListener { trackEvent(ActivationResult.BUTTON_NEXT) }
        // Stored in the field before registration, so the removal in onDestroyView matches this
        // exact object.
        val callback = ViewCallback(presenter, 1)
        layoutCallback = callback
        view.viewTreeObserver.addOnGlobalLayoutListener(callback)

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, no request is
        // made, and permissionGranted stays false in this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }

        // Swallow clicks while the spinner overlay is shown.
        binding.spinner.setOnClickListener { }
        binding.spinner.isVisible = true
        // Tied to the fragment lifecycle. Because runCatching turns a thrown error into onFailure,
        // the spinner is hidden after both success and failure.
        lifecycleScope.launch {
            val consentForm = MochaSdk.Adverts().umpInteractor as com.qualeren.sdk.ump.di.UmpInteractorImpl
            runCatching { consentForm.requestConsent(requireActivity()) }.apply {
                onSuccess { a_2.a() }
                onFailure { a_2.i(it) }
            }
            binding.spinner.isGone = true
        }
    }

    /**
     * Asks the user for notification permission, explaining why when needed. The flow continues
     * via [permissionLauncher] once a decision is made.
     */
    fun requestNotificationPermission() {
        val postNotifications = Manifest.permission.POST_NOTIFICATIONS
        val permitted =
            ContextCompat.checkSelfPermission(requireContext(), postNotifications) ==
                PackageManager.PERMISSION_GRANTED
        // Three cases are handled in order. If the permission is already held, the flow continues
        // at once. If a rationale is due, the explanatory dialog is shown. Otherwise the system
        // prompt is launched.
        when {
            permitted -> {
                permissionGranted = true
                continueIfPermitted()
            }

            // If a rationale is due, the dialog is non-cancelable, so the user must press one of
            // its two buttons. Each button is a SettingsDialogClick built with this fragment and
            // index 0 or 1.
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                postNotifications,
            ) -> AlertDialog.Builder(requireActivity())
                .setTitle(getText(R.string.pn_permission_title))
                .setMessage(getText(R.string.pn_permission_message))
                .setPositiveButton(
                    getText(R.string.pn_go_to_settings),
                    SettingsDialogClick(this, 0)
                )
                .setNegativeButton(
                    getText(R.string.pn_cancel),
                    SettingsDialogClick(this, 1)
                )
                .setCancelable(false)
                .show()

            else -> permissionLauncher.launch(postNotifications)
        }
    }

    /**
     * Completion depends only on permissionGranted: an earlier grant or the launcher's result.
     */
    fun continueIfPermitted() {
        if (permissionGranted) {
            (presenter as OnboardingPresenter).completeOnboarding()
        }
    }

    /**
     * Posts an ACTIVATION_CLICK event on the success screen, using result.kind as its target.
     */
    fun trackEvent(result: ActivationResult) {
        val onboardingPresenter = presenter as OnboardingPresenter
        val analyticsData = buildEvent(
            event = AnalyticsEvent.ACTIVATION_CLICK,
            target = result.kind,
            screen = AnalyticsScreen.ACTIVATION_SUCCESS,
        )
        (onboardingPresenter.analytics as AnalyticsImpl).postEvent(
            analyticsData,
            false,
        )
    }
}

/*
 * Shows the activation onboarding slides in a pager with a page indicator and a button. The
 * fragment inflates its binding and gets its view model in onCreateView, then wires the pager's
 * page-change and touch listeners and the button's click handler in onViewCreated. showSlides
 * reads binding, so it must run after onCreateView.
 */
package activation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.animation.AdContainer
import app.databinding2.OnboardingBaseBinding
import app.databinding2.OnboardingBinding
import ads.player.ViewClickHandler
import pager.PagerHost

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig

import kotlinx.coroutines.launch

class ActivationBenefitsFragment :
    Fragment(),
    PagerHost,
    SlideHost, AdContainer.Host {
  companion object {
    const val START_PAGE = 0
  }

  /**
   * Read in onCreateView, so it must be assigned before the view is created or the lateinit access
   * throws.
   */
  lateinit var viewModelFactory: ActivationViewModelFactory
  lateinit var viewModel: ActivationViewModel
  lateinit var binding: OnboardingBaseBinding
  @JvmField
  var slidesAdapter: SlidesAdapterData? = null

  init {
    lifecycleScope.launch {
      // repeatOnLifecycle runs the block each time the fragment reaches STARTED and cancels it
      // when it falls below, so ActivationInitJob runs again on every start.
      this@ActivationBenefitsFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ActivationInitJob(this@ActivationBenefitsFragment, null).invokeSuspend(Unit)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = OnboardingBinding.inflate(inflater, container, false)
    // ViewModelProvider scoped to this fragment returns the same ActivationViewModel instance
    // while the fragment is alive.
    viewModel = ViewModelProvider(this, viewModelFactory)[ActivationViewModel::class.java]
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      imagePager.onPageChanged = SlideSelectionListener(this@ActivationBenefitsFragment)
      imagePager.setOnTouchListener(AdContainer(this@ActivationBenefitsFragment, 1))

      button.setOnClickListener(ViewClickHandler(this@ActivationBenefitsFragment, 10))
    }
  }

  /** The user touched the slides: no more auto-advance for this view model. */
  override fun stopSlideTimer() { viewModel.suppressed = true; viewModel.timerSubscription?.dispose() }

  override fun showSlides(slides: List<KeyboardActivationConfig.Slide>) {
    with(binding) {
      slidesAdapter = SlidesAdapterData(slides).also {
        imagePager.adapter = it
      }

      // The indicator gets one position per slide and starts on START_PAGE, so three slides give
      // three positions with the first selected.
      slidesIndicator.count = slides.size
      slidesIndicator.setSelected(START_PAGE)
    }
  }
}

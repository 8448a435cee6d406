package activation2

import analytics.AnalyticsScreen
import tracking.screenShownEvent

internal suspend fun ActivationViewModel.loadSlides() {
  val slides = kbConfigRepository.fetchSlides()

  // Hand the slides to the host screen, if one is attached
  owner?.showSlides(slides)

  // Posted even with no host attached; skipped if fetchSlides throws.
  analytics.postEvent(screenShownEvent(AnalyticsScreen.ACTIVATION_SLIDES, null), false)
}

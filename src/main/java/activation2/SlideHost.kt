package activation2

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig

/**
 * The screen that shows the activation slides; ActivationViewModel hands it the slides once they
 * are loaded.
 */
interface SlideHost {
    fun showSlides(slides: List<KeyboardActivationConfig.Slide>)
}

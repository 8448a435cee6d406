package app.activation.data

import android.content.Context

import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A repository for activation-related data. It checks that the activation slides point to existing resources.
 */
class ActivationRepository(
  @JvmField val context: Context,
  @JvmField val moshi: Moshi,
  private val ioDispatcher: CoroutineDispatcher,
) {

  /**
   * Loads the activation slides and validates the resources they reference.
   */
  suspend fun fetchSlides(): List<KeyboardActivationConfig.Slide> {
    // Parsing and every resource lookup run on ioDispatcher. Any failed check throws out of this
    // call.
    return withContext(ioDispatcher) {
      val slides = loadConfig().slides
      validateSlides(slides)
      slides
    }
  }

  /**
   * Parses the activation configuration.
   */
  suspend fun loadConfig(): KeyboardActivationConfig {
    return withContext(ioDispatcher) {
      // The config is JSON held in a string resource. checkNotNull throws IllegalStateException
      // when it parses to null.
      val json = context.getString(R.string.activation_slides_config)
      checkNotNull(moshi.adapter(KeyboardActivationConfig::class.java).fromJson(json))
    }
  }

  /**
   * Checks that certain resource names used in the activity are real and point to existing resources
   */
  fun validateSlides(slides: List<KeyboardActivationConfig.Slide>) {
    slides.apply {
      // Stops at the first slide with a missing resource; an empty list passes.
      forEach { slide ->
        checkResourceExists(slide.description, "string", "slides")
        checkResourceExists(slide.contentDescription, "string", "slides")
        checkResourceExists(slide.imageResource, "drawable", "slides")
      }
    }
  }

  /**
   * Loads the keyboard toolbar's buttons from KBToolbar.json (ToolbarLoadJob, on ioDispatcher),
   * after checking the resources they name.
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun fetchToolbarButtons(): List<KeyboardToolbarButton> =
    withContext(ioDispatcher, ToolbarLoadJob(this, null) as suspend CoroutineScope.() -> List<KeyboardToolbarButton>)

  fun checkResourceExists(resourceName: String?, resourceType: String, fileToCheck: String) {
    requireNotNull(resourceName) {
      "Non-existent $resourceType resource referenced in $fileToCheck"
    }

    // getIdentifier returns 0 when no resource of that name and type exists in this app's package.
    val resourceId = context.resources.getIdentifier(resourceName, resourceType, context.packageName)

    require(resourceId != 0) {
      "Non-existent $resourceType resource ($resourceName) is referenced in $fileToCheck"
    }
  }
}

package vibes

import app.keyboard.KeyboardComponentFactory
import app.keyboard.KeyboardComponents
import app.keyboard.KeyboardGraph

/** The keyboard service's vibes graph, as the service holds it: the graph KeyboardComponentFactory builds. */
typealias VibesKeyboardComponent = KeyboardGraph

/**
 * The vibes graph itself (app.keyboard.KeyboardComponents): the emoji searcher for the suggestion
 * strip, the recent emojis of the emoji repository (VibesDB's vibeDao) and the emoji screen.
 */
typealias VibesKeyboardComponentImpl = KeyboardComponents

/** Builds the vibes graph for a keyboard service, over the service's own components. */
object VibesKeyboardComponentFactory {
    @JvmStatic
    fun create(components: app.keyboard.components.KeyboardComponents): VibesKeyboardComponent =
        KeyboardComponentFactory.create(components)
}

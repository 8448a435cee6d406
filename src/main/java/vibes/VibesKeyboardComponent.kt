package vibes

import android.content.Context
import app.keyboard.components.StackEntry
import app.recents.RecentEmojiStore
import javax.inject.Provider

/** The keyboard service's vibes graph (emoji suggestions, recent emojis, the emoji screen). */
interface VibesKeyboardComponent

/** Builds the vibes graph for a keyboard service. */
object VibesKeyboardComponentFactory {
    @JvmStatic
    fun create(context: Context): VibesKeyboardComponent = VibesKeyboardComponentImpl(context)
}

/**
 * The vibes graph: one [EmojiSuggester] and one [RecentEmojiStore] per keyboard service, and the
 * emoji screen the emoji key opens. The emoji screen is made by [emojiScreenFactory], which the
 * emoji panel's wiring registers; pressing the emoji key before that is an error.
 */
class VibesKeyboardComponentImpl(context: Context) : VibesKeyboardComponent {

    private val appContext: Context = context.applicationContext ?: context

    private val emojiSuggester by lazy { EmojiSuggester() }
    private val emojiStore by lazy { RecentEmojiStore(appContext) }

    @JvmField
    val emojiSuggesterProvider: Provider<EmojiSuggester> = Provider { emojiSuggester }

    @JvmField
    val emojiStoreProvider: Provider<RecentEmojiStore> = Provider { emojiStore }

    /** Makes a new emoji screen each time; set by the emoji panel's wiring. */
    @Volatile
    var emojiScreenFactory: (() -> StackEntry)? = null

    @JvmField
    val emojiScreenProvider: Provider<StackEntry> = Provider {
        val factory = emojiScreenFactory ?: throw IllegalStateException("No emoji screen registered")
        factory()
    }
}

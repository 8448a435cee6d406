package vibes

import app.analytics.KeyboardAnalytics
import app.emojipicker.EmojiSearcher
import app.recents.RecentEmojiStore
import com.qualeren.keyboard.inputmethod.latin.LastComposedWord
import ime.EditorImpl

/**
 * What the keyboard service needs to put emojis in its suggestion strip: the field it types into
 * ([editor], for the editor info), the [emojiSuggester], the store of recently picked emojis
 * ([emojiRepository]), the last word the input logic committed ([lastComposedWordSupplier], read
 * on every call) and the analytics the emoji counters go to ([eventsHandler]).
 */
class MochaEmojiProcessor(
    @JvmField val editor: EditorImpl,
    @JvmField val emojiSuggester: EmojiSearcher,
    @JvmField val emojiRepository: RecentEmojiStore,
    @JvmField val lastComposedWordSupplier: () -> LastComposedWord,
    @JvmField val eventsHandler: KeyboardAnalytics,
) {
    /** The typed word (lower case) the offered emojis would replace; empty when they are appended. */
    @JvmField
    var characterToBeReplaced: String = ""
}

package app.emojipicker

import android.content.Context
import com.squareup.moshi.JsonReader
import okio.buffer
import okio.source
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fills [emojiHolder]'s keyword map from the bundled asset. Launched as a coroutine block; the
 * completion argument of the launch call is not used.
 */
class EmojiMapLoader(
    private val context: Context,
    private val emojiHolder: EmojiSearcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    fun load() {
        // The asset must be a JSON object whose values are arrays; a non-array value throws
        // ClassCastException.
        JsonReader.of(context.assets.open("emojis-inverse.json").source().buffer()).use { it.run {
            beginObject()
            while (hasNext()) {
                val jsonKey = nextName()
                val jsonValues = readJsonValue() as List<*>
                emojiHolder.run {
                    // Non-string entries are dropped, and a repeated keyword replaces the earlier
                    // list.
                    resultsByKeyword[jsonKey!!] = jsonValues.filterIsInstance<String>()
                }
            }
            endObject()
        } }
    }
}

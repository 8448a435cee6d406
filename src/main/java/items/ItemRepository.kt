package items

import android.content.Context

/**
 * The AI text tools' saved choices: the language chosen for translation, kept in the same
 * preferences file as the rest of the AI text state.
 */
class ItemRepository(
  @JvmField val settingsStore: Any,
  @JvmField val storage: Any,
  context: Context,
) {
  private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  /** The language translations go to; English until the user picks another. */
  var selectedLanguage: String
    get() = prefs.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE
    set(value) {
      prefs.edit().putString(KEY_LANGUAGE, value).apply()
    }

  companion object {
    const val PREFS_NAME = "jalbedor_text_preferences"
    const val KEY_LANGUAGE = "selected_language"
    const val DEFAULT_LANGUAGE = "English"
  }
}

package tooltips

/**
 * A request of the AI text tooltip toolbar on the typed text. [account] is the kind of request
 * sent to the backend; [screenTypes] is the value reported as "screen_types" in tooltip events.
 */
sealed class TooltipTask(
    @JvmField val text: String?,
    @JvmField val account: String,
    @JvmField val screenTypes: String,
)

/** A task that works on the text in the input field, so it needs some input to run. */
interface InputTooltipTask

class TranslateTask(text: String?) : TooltipTask(text, "translate", "translate"), InputTooltipTask

class SpellcheckTask(text: String?) : TooltipTask(text, "spellcheck", "spellcheck"), InputTooltipTask

class RephraseTask(text: String?) : TooltipTask(text, "rephrase", "rephrase"), InputTooltipTask

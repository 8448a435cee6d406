package ime

import android.content.ClipboardManager
import android.content.Context
import android.inputmethodservice.InputMethodService
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.keyboard.components.Editor
import app.keyboard.components.KeyboardEditor
import com.qualeren.keyboard.framework.MochaIME
import keyboard.ScreenHost

/**
 * The text field the keyboard types into: the app's field through the service's input
 * connection, or, while one is attached, a text field shown inside the keyboard itself.
 */
class EditorImpl(@JvmField val service: InputMethodService) : KeyboardEditor(service), Editor, ScreenHost {

    /** True while the user is typing; a new clipboard offer resets it. */
    var isTyping: Boolean = false

    /** Whether the clipboard panel is open over the keys; the IME clears it when the panel closes. */
    @JvmField
    var clipboardOpen: Boolean = false

    /** A field inside the keyboard that receives the typed text instead of the app's field. */
    var attachedField: EditText? = null
        private set
    private var attachedConnection: InputConnection? = null
    private var attachedEditorInfo: EditorInfo? = null
    /** The attached field's text watcher, while one was given to [attach]. */
    private var attachedWatcher: TextWatcher? = null

    private val disabledKeys = mutableSetOf<Int>()
    private var onTextChangedListener: ((CharSequence) -> Unit)? = null
    private var onSuggestionPickedListener: ((CharSequence) -> Unit)? = null
    private val textChangedListeners = mutableListOf<(CharSequence) -> Unit>()

    /** The connection text goes to now: the attached field's, else the service's. */
    val inputConnection: InputConnection?
        get() = attachedConnection ?: service.currentInputConnection

    val editorInfo: EditorInfo?
        get() = attachedEditorInfo ?: service.currentInputEditorInfo

    override fun currentText(): CharSequence {
        attachedField?.let { return it.text ?: "" }
        val connection = service.currentInputConnection ?: return ""
        val extracted = connection.getExtractedText(ExtractedTextRequest(), 0)
        return extracted?.text ?: ""
    }

    override fun refresh() {
        dispatchTextChanged()
    }

    /**
     * Tells the text listeners about the field's current text, on the main thread: they update
     * views, and a picked emoji is sent from a worker thread.
     */
    fun dispatchTextChanged() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { dispatchTextChanged() }
            return
        }
        val text = currentText()
        onTextChangedListener?.invoke(text)
        textChangedListeners.toList().forEach { it(text) }
    }

    /** Replaces the single primary text listener. */
    fun setOnTextChangedListener(listener: (CharSequence) -> Unit) {
        onTextChangedListener = listener
    }

    override fun setTextListener(listener: (CharSequence) -> Unit) {
        setOnTextChangedListener(listener)
    }

    override fun setSuggestionListener(listener: (CharSequence) -> Unit) {
        onSuggestionPickedListener = listener
    }

    /** Tells the suggestion listener that the user picked [word] from the suggestions. */
    fun dispatchSuggestionPicked(word: CharSequence) {
        onSuggestionPickedListener?.invoke(word)
    }

    fun addOnTextChangedListener(listener: (CharSequence) -> Unit) {
        textChangedListeners.add(listener)
    }

    fun removeOnTextChangedListener(listener: (CharSequence) -> Unit) {
        textChangedListeners.remove(listener)
    }

    override fun addListener(listener: (CharSequence) -> Unit) = addOnTextChangedListener(listener)

    override fun removeListener(listener: (CharSequence) -> Unit) = removeOnTextChangedListener(listener)

    /** The text of the primary clip, or null when the clipboard holds none. */
    fun clipboardText(): String? {
        val clipboard = service.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return null
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(service)?.toString()
    }

    /** Sends the text that follows to [field] until [detach] is called. */
    fun attach(field: EditText) = attach(field, null)

    /**
     * Sends the text that follows, the keys' too, to [field] until [detach] is called: the
     * service types through the field's connection (MochaIME's replaced connection).
     * [onTextChanged], when given, is the field's text watcher: told its text after each change.
     */
    fun attach(field: EditText, onTextChanged: ((CharSequence) -> Unit)?) {
        detach()
        clearComposition()
        val info = EditorInfo()
        attachedConnection = field.onCreateInputConnection(info)
        attachedEditorInfo = info
        attachedField = field
        attachedWatcher = onTextChanged?.let { listener ->
            field.doAfterTextChanged {
                // As the system does for an app's field: a change that leaves no composing text
                // (the clear button's) ends the word the keys were composing.
                if (it != null && BaseInputConnection.getComposingSpanStart(it) == -1) {
                    service.onUpdateSelection(-1, -1, field.selectionStart, field.selectionEnd, -1, -1)
                }
                listener(it ?: "")
            }
        }
        replaceServiceConnection()
    }

    /** Hands the attached field's connection (or, with none, the app field's again) to the service. */
    private fun replaceServiceConnection() {
        val ime = service as? MochaIME ?: return
        ime.replacedInputConnection = attachedConnection
        ime.replacedEditorInfo = attachedEditorInfo
        ime._replacedInputConnectionView = attachedField
        ime.onReplaceInputConnection()
    }

    override fun attachInput(field: android.widget.TextView, onTextChanged: (CharSequence) -> Unit) {
        attach(field as EditText, onTextChanged)
    }

    override fun detachInput() {
        detach()
    }

    override fun resetInput(onReset: () -> Any?) {
        detach()
        onReset()
    }

    override fun setActionEnabled(keyCode: Int, enabled: Boolean) {
        setKeyEnabled(keyCode, enabled)
    }

    fun detach() {
        val field = attachedField ?: return
        attachedConnection?.finishComposingText()
        attachedWatcher?.let { field.removeTextChangedListener(it) }
        attachedWatcher = null
        attachedConnection = null
        attachedEditorInfo = null
        attachedField = null
        replaceServiceConnection()
    }

    /** Empties the attached field, so text inserted next replaces what was there. */
    fun reset() {
        attachedConnection?.finishComposingText()
        attachedField?.text?.clear()
    }

    /** Ends any composing text, leaving it in the field as typed. */
    fun clearComposition() {
        inputConnection?.finishComposingText()
    }

    fun setKeyEnabled(keyCode: Int, enabled: Boolean) {
        if (enabled) disabledKeys.remove(keyCode) else disabledKeys.add(keyCode)
    }

    fun isKeyEnabled(keyCode: Int): Boolean = keyCode !in disabledKeys

    /**
     * Sends a key code as the keyboard would: 10 (enter) performs the field's editor action when
     * [performAction] is set and the field has one, other codes go as text or a key press.
     */
    fun sendKeyCode(code: Int, performAction: Boolean) {
        if (!isKeyEnabled(code)) return
        val connection = inputConnection ?: return
        if (code == 10) {
            val actionId = (editorInfo?.imeOptions ?: 0) and EditorInfo.IME_MASK_ACTION
            if (performAction && actionId > EditorInfo.IME_ACTION_NONE) {
                connection.performEditorAction(actionId)
            } else {
                sendKeyEvent(connection, KeyEvent.KEYCODE_ENTER)
            }
        } else if (code == -5) {
            sendKeyEvent(connection, KeyEvent.KEYCODE_DEL)
        } else if (code > 0) {
            connection.commitText(String(Character.toChars(code)), 1)
        }
        dispatchTextChanged()
    }

    fun commitText(text: CharSequence) {
        inputConnection?.commitText(text, 1)
        dispatchTextChanged()
    }

    override fun insertText(text: CharSequence) {
        commitText(text)
    }

    private fun sendKeyEvent(connection: InputConnection, keyCode: Int) {
        val time = SystemClock.uptimeMillis()
        connection.sendKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0))
        connection.sendKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_UP, keyCode, 0))
    }
}

/*
 * Plain holder for one editing session: the editor, the emoji searcher, the layout binding, a
 * reader for the keyboard state and the analytics sink, plus a text string. Nothing in this class
 * reads or changes these values after construction.
 */
package app.keyboard;

import app.analytics.KeyboardAnalytics;
import app.emojipicker.ChatLayoutBinding;
import app.emojipicker.EmojiSearcher;
import kotlin.jvm.functions.Function0;
import app.keyboard.components.ColorPropertyReference;
import app.keyboard.components.Editor;
import app.util.Intrinsics;

public final class EditorSession {
    public final Editor editor;
    public final EmojiSearcher layout;
    public final ChatLayoutBinding settings;
    public final Function0 keyboardState;
    public final KeyboardAnalytics keyboardAnalytics;
    public String text;

    /**
     * Only editor and keyboardAnalytics are null-checked. keyboardState is stored as a Function0,
     * which the ColorPropertyReference passed is (invoking it reads the property).
     */
    public EditorSession(Editor editor, EmojiSearcher layout, ChatLayoutBinding settings, ColorPropertyReference keyboardState, KeyboardAnalytics keyboardAnalytics) {
        Intrinsics.checkParameterNotNull(editor, "editor");
        Intrinsics.checkParameterNotNull(keyboardAnalytics, "keyboardAnalytics");
        this.editor = editor;
        this.layout = layout;
        this.settings = settings;
        this.keyboardState = keyboardState;
        this.keyboardAnalytics = keyboardAnalytics;
        // text is the one mutable field, and it begins as the empty string rather than null.
        text = "";
    }
}

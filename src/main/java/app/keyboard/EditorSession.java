package app.keyboard;

import app.analytics.KeyboardAnalytics;
import app.emojipicker.EmojiProvider;
import app.emojipicker.EmojiSearcher;
import app.functions.Action;
import app.keyboard.components.ColorPropertyReference;
import app.keyboard.components.Editor;
import app.util.Intrinsics;

public final class EditorSession {
    public final Editor editor;
    public final EmojiSearcher layout;
    public final EmojiProvider settings;
    public final Action keyboardState;
    public final KeyboardAnalytics keyboardAnalytics;
    public String text;

    /**
     * Only editor and keyboardAnalytics are null-checked. keyboardState is stored as an Action, so
     * the ColorPropertyReference passed must be one.
     */
    public EditorSession(Editor editor, EmojiSearcher layout, EmojiProvider settings, ColorPropertyReference keyboardState, KeyboardAnalytics keyboardAnalytics) {
        Intrinsics.checkParameterNotNull(editor, "editor");
        Intrinsics.checkParameterNotNull(keyboardAnalytics, "keyboardAnalytics");
        this.editor = editor;
        this.layout = layout;
        this.settings = settings;
        this.keyboardState = keyboardState;
        this.keyboardAnalytics = keyboardAnalytics;
        // text starts empty rather than null.
        text = "";
    }
}

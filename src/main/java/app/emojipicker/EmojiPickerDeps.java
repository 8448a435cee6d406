/*
 * Bundles the editor, the emoji repository and the keyboard analytics for the emoji picker; the
 * repository is held as the ChatLayoutBinding interface that EmojiRepository implements.
 */
package app.emojipicker;

import app.analytics.KeyboardAnalytics;
import app.keyboard.components.Editor;

public final class EmojiPickerDeps {
    public final Editor editor;
    public final KeyboardAnalytics keyboardAnalytics;
    public final ChatLayoutBinding repository;

    public EmojiPickerDeps(Editor editor, ChatLayoutBinding repo, KeyboardAnalytics keyboardAnalytics) {
        gg.h_2.i(editor, "editor");
        gg.h_2.i(repo, "repo");
        gg.h_2.i(keyboardAnalytics, "keyboardAnalytics");
        this.editor = editor;
        this.repository = repo;
        this.keyboardAnalytics = keyboardAnalytics;
    }
}

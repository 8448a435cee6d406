/*
 * EditorPanel with no added behavior: the constructor passes the editor, provider, navigator and
 * lifecycle owner straight to it.
 */
package app.emojipicker;

import app.emoji.EditorPanel;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;

public final class EmojiKeyboardPresenter extends EditorPanel {
    public EmojiKeyboardPresenter(Editor editor, jl.a_2 provider, Navigator navigator, LifecycleOwner lifecycleOwner) {
        super(editor, provider, navigator, lifecycleOwner);
    }
}

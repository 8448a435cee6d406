/*
 * An abstract button state for the keyboard. When activated, it pushes a lazily provided presenter
 * onto the navigator's task stack. When the keyboard resumes, it recomputes its highlight through
 * an EditorLifecycleObserver that the constructor registers. The highlight depends on the numeric
 * restriction flag, the current field's input class and a global always-enabled option.
 */
package app.emoji;

import android.view.inputmethod.EditorInfo;

import com.qualeren.keyboard.inputmethod.latin.settings.Settings;

import app.keyboard.components.ButtonState;
import app.keyboard.components.Editor;
import app.keyboard.components.KeyboardEditor;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.StackEntry;
import app.keyboard.components.TaskStack;

public abstract class EditorPanel extends ButtonState {
    public final Editor editor;
    /**
     * When false, refresh always highlights. When true, the highlight depends on the field type
     * and on the always-enabled setting.
     */
    public boolean restrictToNumericInput;
    public final dagger.Lazy presenter;
    public final Navigator navigator;

    /**
     * lifecycleOwner must be a LifecycleListenerRegistry, or the cast throws ClassCastException.
     */
    public EditorPanel(Editor editor, dagger.Lazy presenter, Navigator navigator, LifecycleOwner lifecycleOwner) {
        this.editor = editor;
        this.presenter = presenter;
        this.navigator = navigator;
        ((LifecycleListenerRegistry) lifecycleOwner).addLifecycleListener(new EditorLifecycleObserver(this));
    }

    @Override
    public void activate() {
        // presenter must hold a StackEntry and navigator must be a TaskStack, or the casts throw.
        Object obj = this.presenter.get();
        ((TaskStack) this.navigator).push((StackEntry) obj);
    }

    public void refresh() {
        int inputClass;
        if (!restrictToNumericInput) {
            setHighlighted(true);
            return;
        }
        // The editor must be a KeyboardEditor. If there is no current field, the editor info is
        // null.
        EditorInfo currentInputEditorInfo = ((KeyboardEditor) this.editor).inputMethodService.getCurrentInputEditorInfo();
        if (currentInputEditorInfo != null) {
            // Masking with 15 keeps only the input class. For example, a decimal number field of
            // 0x2002 gives 2.
            inputClass = currentInputEditorInfo.inputType & 15;
        } else {
            // Without editor info the class is 0, which is neither 2 nor 3, so the button is
            // unhighlighted unless the always-enabled option is set.
            inputClass = 0;
        }
        // input classes 2 and 3 are number and phone fields
        if (!Settings.instance.current.keyboardOptions.alwaysEnabled && inputClass != 2 && inputClass != 3) {
            setHighlighted(false);
        } else {
            setHighlighted(true);
        }
    }
}

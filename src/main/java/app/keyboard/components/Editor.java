package app.keyboard.components;

/**
 * The text field the keyboard is typing into, as the keyboard screens see it. The input method
 * service's editor (see KeyboardServiceEditor, InputEditor) implements it.
 */
public interface Editor {
    /** The text of the current field around the cursor; empty when there is none. */
    CharSequence currentText();

    /** Reads the field's state again after the editor changed. */
    void refresh();
}

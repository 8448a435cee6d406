/*
 * Zero-argument callback that sets a ClipboardPanel's selected state from a fixed index and
 * returns Unit.
 */
package clipboard;

import kotlin.jvm.internal.Lambda;

import app.keyboard.components.ButtonState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ToggleAction extends Lambda implements Function0 {

    public final int index;
    public final ClipboardPanel panel;

    public ToggleAction(ClipboardPanel panel, int index) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.index = index;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        ButtonState buttonState = this.panel;
        // Both outer branches run the same inner switch, so the effect depends on index alone: 0
        // selects the panel, and any other value, such as the 1 used by ClipboardPanel, deselects
        // it.
        switch (this.index) {
            case 0:
                switch (this.index) {
                    case 0:
                        buttonState.setSelected(true);
                        break;
                    default:
                        buttonState.setSelected(false);
                        break;
                }
                break;
            default:
                switch (this.index) {
                    case 0:
                        buttonState.setSelected(true);
                        break;
                    default:
                        buttonState.setSelected(false);
                        break;
                }
                break;
        }
        return result;
    }
}

package clipboard;

import functions.Lambda;

import app.keyboard.components.ButtonState;

import lang.Unit;

import callbacks.Action;

/**
 * Zero-argument callback that sets the panel's selected state.
 */
public final class ToggleAction extends Lambda implements Action {

    public final int index;
    public final ClipboardPanel panel;

    public ToggleAction(ClipboardPanel panel, int index) {
        super(0);
        this.index = index;
        this.panel = panel;
    }

    @Override
    public final Object run() {
        Unit result = Unit.INSTANCE;
        ButtonState buttonState = this.panel;
        // Every branch comes to the same result: index 0 selects the panel and any other index
        // deselects it.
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
        // Always returns Unit.
        return result;
    }
}

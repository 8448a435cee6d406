package components;

import android.view.View;

import com.qualeren.keyboard.framework.MochaIME;

/**
 * Shows one panel (a dialogue such as the settings picker) over the keyboard of the running input
 * method, and closes it again.
 */
public final class PanelHost {
    public final MochaIME keyboard;

    public PanelHost(MochaIME keyboard) {
        this.keyboard = keyboard;
    }

    /** Puts view over the keyboard, in place of any panel shown before. */
    public void showPanel(View view) {
        keyboard.showPanelView(view);
    }

    /** Removes the panel shown, if any. */
    public void closePanel() {
        keyboard.hidePanelView();
    }
}

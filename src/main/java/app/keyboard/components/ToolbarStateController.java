/*
 * Tracks the toolbar state and pushes it to the IME: each new state is stored here and as the
 * IME's forced state.
 */
package app.keyboard.components;

import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;

import app.util.Intrinsics;

public final class ToolbarStateController implements Toolbar {
    public final MochaIME ime;
    public ToolbarState state;

    public ToolbarStateController(MochaIME ime) {
        this.ime = ime;
        this.state = ToolbarScreenState.INSTANCE;
    }

    public final void setToolbarState(ToolbarState state) {
        this.state = state;
        this.ime.forcedToolbarState = state;
        // The screen state is only recorded, not sent to the view, so setting it needs no toolbar
        // view; any other state needs the IME's toolbarView to be set, or the call throws.
        if (!Intrinsics.areEqual(state, ToolbarScreenState.INSTANCE)) {
            ToolbarView toolbarView = this.ime.toolbarView;
            if (toolbarView != null) {
                toolbarView.setState(state);
            } else {
                Intrinsics.throwUninitialized("toolbarView");
                throw null;
            }
        }
    }
}

package app.expanded;

import inject.ContextHolder;

/**
 * The keyboard graph's bindings of the expanded toolbar-buttons panel's state: buttonState gives
 * the expand button's state, expandedState the panel's screen state; the graph keeps one of each.
 */
public final class ExpandedButtonsFactory implements ContextHolder {
    public static final ExpandedButtonsFactory buttonState = new ExpandedButtonsFactory(0);
    public static final ExpandedButtonsFactory expandedState = new ExpandedButtonsFactory(1);

    public final int kind;

    private ExpandedButtonsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new ButtonState() : new ExpandedButtonState();
    }
}

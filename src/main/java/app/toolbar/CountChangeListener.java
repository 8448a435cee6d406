/*
 * Listener added to the button while the handler is started. Each call compares the button's
 * selected flag with the last value it saw, records the new value when it differs, and returns
 * Unit.
 */
package app.toolbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CountChangeListener implements Function0 {
    public final ButtonNotificationHandler handler;
    /**
     * Starts false, matching an unselected button.
     */
    public boolean lastValue;
    
    public CountChangeListener(final ButtonNotificationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final Object invoke() {
        final boolean selected = this.handler.button.selected;
        if (selected != this.lastValue) {
            this.lastValue = selected;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Button whose activation runs a supplied return action and whose change notifications first check
 * its state. The constructor turns tint off, and notifyChanged throws IllegalStateException unless
 * notificationCount is 0, hasBackButton is false and hasTint is false, and only then reaches
 * ButtonState's listeners.
 */
package app.keyboard.components;

import kotlin.jvm.functions.Function0;
import app.pagecache.MultiTask;
import text.MessageFormatterKt;

public final class ReturnButtonController extends ButtonState {
    public final Function0 returnAction;

    public ReturnButtonController(MultiTask returnAction1) {
        this.returnAction = returnAction1;
        this.hasTint = false;
    }

    /**
     * When condition is false, throws with a message formatted from the class's simple name and
     * the reason; otherwise does nothing.
     */
    public static void require(String reason, boolean condition) {

         if (!condition) {
            String message;
            String className = ReturnButtonController.class.getSimpleName();
            message = MessageFormatterKt.format("ReturnButton (", className, ") ", reason);
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public final void activate() {
        returnAction.invoke();
    }

    @Override
    public final void notifyChanged() {
        require("shouldn't have notifications", this.notificationCount == 0);
        require("shouldn't have back button", !this.hasBackButton);
        require("should have tint", !this.hasTint);
        super.notifyChanged();
    }
}

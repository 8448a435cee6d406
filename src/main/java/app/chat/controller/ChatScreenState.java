/*
 * An immutable snapshot of the chat screen: the entry list, the counter text and whether it shows,
 * the clear-chat button state, the error state and whether submitting is allowed. copy builds a
 * new snapshot from an old one, field by field, under a bit mask. equals and hashCode compare all
 * six fields, so two snapshots built from the same values count as equal.
 */
package app.chat.controller;

import java.util.List;

import app.util.Checks;
import kotlin.collections.EmptyList;

public final class ChatScreenState {
    /**
     * Must be non-null. The no-argument constructor starts it as the empty list.
     */
    public final List entries;

    public final boolean showCounter;

    /**
     * Must be non-null. The default state uses an empty string with showCounter false.
     */
    public final String counter;

    public final ClearChatButtonState clearChatButtonState;

    public final ErrorState error;

    public final boolean submitEnabled;

    /**
     * Only the four object parameters go through Checks.checkParameterNotNull, since the two
     * booleans cannot be null.
     */
    public ChatScreenState(
            final List entries,
            final boolean showCounter,
            final String counter,
            final ClearChatButtonState clearChatButtonState,
            final ErrorState error,
            final boolean submitEnabled
    ) {
        Checks.checkParameterNotNull(entries, "entries");
        Checks.checkParameterNotNull(counter, "counter");
        Checks.checkParameterNotNull(clearChatButtonState, "clearChatButtonState");
        Checks.checkParameterNotNull(error, "error");
        this.entries = entries;
        this.showCounter = showCounter;
        this.counter = counter;
        this.clearChatButtonState = clearChatButtonState;
        this.error = error;
        this.submitEnabled = submitEnabled;
    }

    /**
     * A set bit in i keeps old's field and a clear bit takes the argument: 1 entries, 2
     * showCounter, 4 counter, 8 clearChatButtonState, 16 error, 32 submitEnabled. Example: i = 62
     * sets every bit except 1, so copy(old, newList, false, null, null, null, false, 62) replaces
     * only entries. The null arguments do no harm, because only the chosen values are checked.
     */
    public static ChatScreenState copy(
            ChatScreenState old,
            List entries,
            boolean showCounter,
            String counter,
            ClearChatButtonState clearChatButtonState,
            ErrorState error,
            boolean submitEnabled,
            int i
    ) {
        List entries1 = (i & 1) != 0 ? old.entries : entries;
        boolean showCounter1 = (i & 2) != 0 ? old.showCounter : showCounter;
        String counter1 = (i & 4) != 0 ? old.counter : counter;
        ClearChatButtonState clearChatButtonState1 = (i & 8) != 0 ? old.clearChatButtonState : clearChatButtonState;
        ErrorState error1 = (i & 16) != 0 ? old.error : error;
        boolean submitEnabled1 = (i & 32) != 0 ? old.submitEnabled : submitEnabled;

        // With i = 0 no field of old has been read yet, so this call is what makes a null old fail
        // with a NullPointerException.
        old.getClass();
        Checks.checkParameterNotNull(entries1, "entries");
        Checks.checkParameterNotNull(counter1, "counter");
        Checks.checkParameterNotNull(clearChatButtonState1, "clearChatButtonState");
        Checks.checkParameterNotNull(error1, "error");
        return new ChatScreenState(entries1, showCounter1, counter1, clearChatButtonState1, error1, submitEnabled1);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatScreenState)) {
            return false;
        } else {
            if (!Checks.safeEquals(this.entries, ((ChatScreenState) other).entries)) {
                return false;
            } else if (this.showCounter != ((ChatScreenState) other).showCounter) {
                return false;
            } else if (!Checks.safeEquals(this.counter, ((ChatScreenState) other).counter)) {
                return false;
            } else if (!Checks.safeEquals(this.clearChatButtonState, ((ChatScreenState) other).clearChatButtonState)) {
                return false;
            } else if (!Checks.safeEquals(this.error, ((ChatScreenState) other).error)) {
                return false;
            } else {
                return this.submitEnabled == ((ChatScreenState) other).submitEnabled;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.entries.hashCode();
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses, so
        // snapshots that are equal always hash alike.
        int result0 = this.showCounter ? 1231 : 1237;
        result = (result * 31 + result0) * 31;
        result = com.google.android.gms.internal.ads.a_2.j(this.counter, result, 31);
        result = (this.clearChatButtonState.hashCode() + result) * 31;
        result = this.error.hashCode() + result;
        result0 = this.submitEnabled ? 1231 : 1237;
        return result * 31 + result0;
    }

    @Override
    public final String toString() {
        // The text printed names the type JalbedorTextScreenState, which is what shows up in logs.
        return "JalbedorTextScreenState(entries=" + this.entries + ", showCounter=" + this.showCounter + ", counter=" + this.counter + ", clearChatButtonState=" + this.clearChatButtonState + ", error=" + this.error + ", submitEnabled=" + this.submitEnabled + ")";
    }

    /**
     * The empty screen: no entries, a blank hidden counter, a hidden clear button, no error and
     * submit enabled. ChatViewModel.onDestroy resets the view model to this state.
     */
    public ChatScreenState() {
        this(EmptyList.INSTANCE, false, "", ClearChatHidden.INSTANCE, new ErrorState(false, null), true);
    }
}

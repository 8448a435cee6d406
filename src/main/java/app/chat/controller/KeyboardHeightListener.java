/*
 * Layout listener that tracks an EditText's measured height and runs a callback when that height
 * changes. The last seen height lives in heightRef.b, which may be shared with code outside this
 * class. On the first layout pass, while b is still 0, it only records the height. On each later
 * pass with a different height, it stores the new value and then invokes onChanged.
 */
package app.chat.controller;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final am.w_2 heightRef;
    public final EditText editText;
    public final Function0 onChanged;

    public KeyboardHeightListener(am.w_2 intRef, EditText editText, ChatScrollAction chatScrollAction) {
        this.heightRef = intRef;
        this.editText = editText;
        this.onChanged = chatScrollAction;
    }

    @Override
    public final void onGlobalLayout() {
        am.w_2 intRef = this.heightRef;
        gg.h_2.i(intRef, "$height");
        EditText editText = this.editText;
        gg.h_2.i(editText, "$this_onLinesChanged");
        Function0 runAfter = this.onChanged;
        gg.h_2.i(runAfter, "$runAfter");
        // A stored 0 means "not yet measured", so a field that measures 0 tall is treated as a
        // first pass again and never triggers the callback.
        if (intRef.b == 0) {
            intRef.b = editText.getMeasuredHeight();
        } else if (editText.getMeasuredHeight() != intRef.b) {
            // The height is stored before the callback runs, so a nested layout pass with the same
            // height does not fire it again.
            intRef.b = editText.getMeasuredHeight();
            runAfter.invoke();
        }
    }
}

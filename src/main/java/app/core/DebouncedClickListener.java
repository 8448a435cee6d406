/*
 * Click listener that drops taps arriving within 500 ms of the last accepted one and otherwise
 * runs the wrapped MultiTask.
 */
package app.core;

import android.os.SystemClock;
import android.view.View;

import app.pagecache.MultiTask;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final zl.a_2 onClickAction;

    public DebouncedClickListener(MultiTask multiTask) {
        this.onClickAction = multiTask;
    }

    public final void handleClick(View view) {
        gg.h_2.i(view, "v");
        // Uptime is monotonic, so wall-clock changes cannot skew the gap. Example: a tap accepted
        // at 10000 makes a tap at 10400 ignored (gap 400). A tap at 10501 runs and becomes the new
        // reference.
        long uptimeMillis = SystemClock.uptimeMillis();
        if (uptimeMillis - this.lastClickTime > 500) {
            this.lastClickTime = uptimeMillis;
            this.onClickAction.c();
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(view);
    }
}

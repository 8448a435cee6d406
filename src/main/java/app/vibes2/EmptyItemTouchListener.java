/*
 * Swallows every touch on a RecyclerView. onInterceptTouchEvent always returns true, so
 * RecyclerView sends the whole gesture to onTouchEvent, which does nothing. While the listener is
 * attached, items and scrolling get no touches.
 */
package app.vibes2;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Checks;

public final class EmptyItemTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Checks.checkParameterIsNotNull(recyclerView, "rv");
        Checks.checkParameterIsNotNull(motionEvent, "e");
        return true;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Checks.checkParameterIsNotNull(recyclerView, "rv");
        Checks.checkParameterIsNotNull(motionEvent, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }
}

/*
 * Lets RecyclerView touch listeners be written as a, c and d. Each default override passes its
 * arguments through unchanged, and c's result decides whether the RecyclerView takes the gesture.
 */
package n4;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's OnItemTouchListener, under the name the code calls: a onTouchEvent, c
 * onInterceptTouchEvent, d onRequestDisallowInterceptTouchEvent.
 */
public interface j1_2 extends RecyclerView.OnItemTouchListener {
    void a(RecyclerView rv, MotionEvent e);

    boolean c(RecyclerView rv, MotionEvent e);

    void d(boolean disallowIntercept);

    @Override
    default void onTouchEvent(RecyclerView rv, MotionEvent e) {
        a(rv, e);
    }

    @Override
    default boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning true intercepts the event, so the following events of the gesture go to a.
        return c(rv, e);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        d(disallowIntercept);
    }
}

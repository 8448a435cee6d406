/*
 * One shared instance builds platform BackEvent objects and reads their four values back out;
 * BackEventCompat takes all its field values from these getters.
 */
package app.backnav;

import android.window.BackEvent;

import app.util.h_2;

public final class BackEventFactory {
    public static final BackEventFactory instance = new BackEventFactory();

    /**
     * Arguments go straight to the BackEvent constructor in the same order: touch x, touch y,
     * progress, swipe edge.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        h_2.i(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        h_2.i(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        h_2.i(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        h_2.i(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}

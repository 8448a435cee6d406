/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into final
 * fields, reading each one through the shared BackEventFactory instance, and renders the four
 * values as a readable string.
 */
package app.backnav;

import android.window.BackEvent;

import resources.ResourceDrawablesKt;

import app.util.h_2;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * Each value comes from one getter call on BackEventFactory.instance, and the fields are
     * final, so a later event needs a new instance.
     */
    public BackEventCompat(BackEvent backEvent) {
        h_2.i(backEvent, "backEvent");
        BackEventFactory factory = BackEventFactory.instance;
        float touchX = factory.getTouchX(backEvent);
        float touchY = factory.getTouchY(backEvent);
        float progress = factory.getProgress(backEvent);
        int swipeEdge = factory.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return ResourceDrawablesKt.appendAndBuild(sb, this.swipeEdge, '}');
    }
}

package app.visibility;

import android.view.View;

/**
 * Re-measures how much of a tracked view is on screen; called on each layout change of a view
 * that is VISIBLE.
 */
public interface VisibilityChecker {
    void check(View view);
}

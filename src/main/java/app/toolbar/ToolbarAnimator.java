/*
 * Flips the toolbar's first button view between its two children with vertical slides, but only
 * when that view is a ViewSwitcher and the flag actually changes. Four 200 ms animations are built
 * once. Flipping to true slides the old child up and out while the new one rises from below;
 * flipping back reverses the direction.
 */
package app.toolbar;

import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;

import app.keyboard.components.VisibilityListener;

import collections.CollectionUtilsKt;

public final class ToolbarAnimator implements VisibilityListener {
    public final TranslateAnimation slideDownIn;
    public final TranslateAnimation slideDownOut;
    public final TranslateAnimation slideUpIn;
    public final TranslateAnimation slideUpOut;
    public final ToolbarView toolbar;

    public ToolbarAnimator(final ToolbarView toolbar) {
        this.toolbar = toolbar;
        this.slideUpOut = createSlide(0.0f, -1.0f);
        this.slideDownIn = createSlide(1.0f, 0.0f);
        this.slideDownOut = createSlide(0.0f, 1.0f);
        this.slideUpIn = createSlide(-1.0f, 0.0f);
    }
    
    public static TranslateAnimation createSlide(final float n, final float n2) {
        // Type 1 is Animation.RELATIVE_TO_SELF, so the Y values are fractions of the view's own
        // height. (0, -1) moves a view up by its full height, and (1, 0) brings one from a full
        // height below into place; X stays at 0.
        final TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, n, 1, n2);
        translateAnimation.setDuration(200L);
        return translateAnimation;
    }
    
    @Override
    public final void setVisible(final boolean switcherFlipped) {
        final ToolbarView toolbar = this.toolbar;
        // A repeated call with the same value returns early, so showNext runs only on a real
        // change.
        if (toolbar.switcherFlipped == switcherFlipped) {
            return;
        }
        toolbar.switcherFlipped = switcherFlipped;
        // An empty list, or a first view that is not a ViewSwitcher, leaves only the flag updated.
        final Object first = CollectionUtilsKt.firstOrNull(toolbar.buttonViews);
        ViewAnimator viewAnimator;
        if (first instanceof ViewSwitcher) {
            viewAnimator = (ViewSwitcher)first;
        }
        else {
            viewAnimator = null;
        }
        if (viewAnimator != null) {
            if (toolbar.switcherFlipped) {
                viewAnimator.setOutAnimation(this.slideUpOut);
                viewAnimator.setInAnimation(this.slideDownIn);
            }
            else {
                viewAnimator.setOutAnimation(this.slideDownOut);
                viewAnimator.setInAnimation(this.slideUpIn);
            }
            viewAnimator.showNext();
        }
    }
}

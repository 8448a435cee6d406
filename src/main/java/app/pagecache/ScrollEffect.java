/*
 * Each method receives the real scroll or fling step as a callback, so an effect can run its own
 * work around it.
 */
package app.pagecache;

import context.ResumeHandle;
import gestures.AnimateFunction;
import modifier.ModifierChain;

/** An overscroll effect wrapped around scrolling and flings. */
public interface ScrollEffect {
    ModifierChain getAnimationSpec();

    boolean isEnabled();

    long computeDistance(long initialVelocity, int source, ScrollCallback performScroll);

    Object animate(long initialVelocity, AnimateFunction performFling, ResumeHandle continuation);
}

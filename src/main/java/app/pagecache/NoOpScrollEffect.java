/*
 * Scroll effect that adds nothing: it reports itself disabled, contributes an empty modifier, and
 * passes values straight through to the callbacks it is given.
 */
package app.pagecache;

import context.ResumeHandle;
import kotlin.Unit;
import geometry.Point;
import gestures.AnimateFunction;
import modifier.ModifierChain;
import modifier.Modifiers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import units.VelocityValue;

public final class NoOpScrollEffect implements ScrollEffect {
    public static final NoOpScrollEffect INSTANCE = new NoOpScrollEffect();

    @Override
    public final ModifierChain getAnimationSpec() {
        return Modifiers.EMPTY;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final long computeDistance(long initialVelocity, int field, ScrollCallback visibilityFactor) {
        // Wraps the long in a Point for the callback and returns the callback's packed result
        // unchanged.
        return ((Point) visibilityFactor.invoke(new Point(initialVelocity))).packed;
    }

    @Override
    public final Object animate(long initialVelocity, AnimateFunction animationFactor, ResumeHandle continuation) {
        Object animate = animationFactor.invoke(new VelocityValue(initialVelocity), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result means the
        // animation finished synchronously, and Unit is returned.
        if (animate == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animate;
        }
        return Unit.INSTANCE;
    }
}

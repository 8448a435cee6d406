package com.google.android.material.behavior;

/**
 * Reads a SwipeDismissBehavior's swipe direction, which the behavior keeps package-private and
 * its dismiss action reads.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}

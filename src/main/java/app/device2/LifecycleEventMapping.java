/*
 * Builds, once at class load, a table indexed by Lifecycle.Event ordinal that AppLaunchTracker
 * switches on; every event that is not mapped keeps the value 0.
 */
package app.device2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // Maps Lifecycle.Event ordinals to branch numbers: ON_RESUME -> 1, ON_STOP -> 2
    public static final int[] EVENT_SWITCH_MAP;

    static {
        // The table is sized to the enum's value count, so every ordinal is in range. Each
        // assignment catches NoSuchFieldError, so a missing constant just leaves its slot at 0.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        EVENT_SWITCH_MAP = mapping;
    }
}

package androidx.work;

import java.util.Set;

/** WorkManager's Constraints (final in the library), built from the code's arguments; network type is ordinal + 1, 0 for none. */
public final class e_2 {

    final Constraints constraints;

    public e_2(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis,
            Set contentUriTriggers) {
        this.constraints = new Constraints(
                networkType == 0 ? NetworkType.NOT_REQUIRED : NetworkType.values()[networkType - 1],
                requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}

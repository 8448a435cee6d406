package yc;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.LinkedHashSet;

/** WorkManager's WorkTypeConverters, under the names the code calls; enums come back as ordinal + 1 (0 for none). */
public final class b_2 {
    private b_2() {
    }

    /** byteArrayToSetOfTriggers; no bytes give an empty set. */
    public static LinkedHashSet c(byte[] bytes) {
        LinkedHashSet triggers = new LinkedHashSet();
        if (bytes != null) {
            triggers.addAll(WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
        }
        return triggers;
    }

    /** intToBackoffPolicy. */
    public static int P(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value).ordinal() + 1;
    }

    /** intToNetworkType. */
    public static int Q(int value) {
        return WorkTypeConverters.intToNetworkType(value).ordinal() + 1;
    }

    /** intToState. */
    public static WorkInfo.State S(int value) {
        return WorkTypeConverters.intToState(value);
    }

    /** stateToInt. */
    public static int g0(WorkInfo.State state) {
        return WorkTypeConverters.stateToInt(state);
    }

    /** The RUM resource event's reader (ResourceEvent.fromJson). */
    public static s8.RumEvent w(me.s_2 json) {
        return s8.RumEvent.fromJson(json, "resource", "ResourceEvent");
    }

    /** The RUM view event's reader (ViewEvent.fromJson). */
    public static s8.RumEvent I(me.s_2 json) {
        return s8.RumEvent.fromJson(json, "view", "ViewEvent");
    }
}

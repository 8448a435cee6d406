/*
 * Static forwarders to Room's placeholder helper and kotlinx.coroutines flow operators; each takes
 * its arguments in a different order from the library call it wraps and keeps no state.
 */
package hm;

import androidx.room.util.StringUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Room's placeholder helper and kotlinx.coroutines flow operators, under the names the code calls. */
public final class f0_2 {

    private f0_2() {
    }

    /**
     * Appends count question marks joined by commas, so a count of 3 adds ?,?,? for an IN list.
     */
    public static void k(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static Flow N(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Flow u0(Function2<Object, ? super Continuation<? super Unit>, ?> action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    public static Job r0(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}

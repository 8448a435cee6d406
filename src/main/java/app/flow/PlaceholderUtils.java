package app.flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow collection for Java callers: collectFlow runs action on every value of flow (onEach) and
 * collectIn starts collecting in scope (launchIn), so the collection ends when scope is cancelled.
 */
public final class PlaceholderUtils {
    private PlaceholderUtils() {
    }

    /** flow with action (a suspend function of the value) run on each value. */
    public static Flow collectFlow(Function2 action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    public static Job collectIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** The same as collectIn: starts collecting flow in scope. */
    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** The same as collectFlow: flow with action run on each value. */
    public static Flow transformFlow(Function2 action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    /** flow with state semantics: a value equal to the one before it is not passed on again. */
    public static Flow toStateFlow(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}

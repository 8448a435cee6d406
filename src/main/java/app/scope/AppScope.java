package app.scope;

import activation.ActivityRegistrar;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppScope {
    /** The SDK root graph, set by app.util.Intrinsics.initializeSdk; null before the SDK starts. */
    public static ComponentProvider privateInstance;
    public static final AppScope instance = new AppScope();
    /**
     * Starts as a one-element list holding ActivityRegistrar.INSTANCE.
     */
    public static final MutableStateFlow scope = StateFlowKt.MutableStateFlow(CollectionsKt.listOf(ActivityRegistrar.INSTANCE));
}

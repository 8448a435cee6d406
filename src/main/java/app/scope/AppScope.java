package app.scope;

import activation.ActivityRegistrar;

import kotlin.collections.CollectionsKt;
import app.flow.Flows;
import app.flow.StateHolder;

public final class AppScope {
    public static final AppScope instance = new AppScope();
    /**
     * Starts as a one-element list holding ActivityRegistrar.INSTANCE.
     */
    public static final StateHolder scope = Flows.stateOf(CollectionsKt.listOf(ActivityRegistrar.INSTANCE));
}

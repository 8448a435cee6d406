/*
 * Task that replaces the collection held by the AppScope.scope state flow with the result of
 * combining it with the CallbackRegistrar singleton, writing that back as the flow's value.
 */
package providers;

import collections.CollectionUtilsKt;
import app.core.Task2;
import app.scope.AppScope;
import app.scope.ScopeHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Collection;

public final class ItemsRefresher implements Task2 {
    @Override
    public final void execute() {
        ScopeHandler.appScope.getClass();
        MutableStateFlow handlers = AppScope.scope;
        Collection value = (Collection) handlers.getValue();
        handlers.setValue(CollectionUtilsKt.combine(CallbackRegistrar.INSTANCE, value));
    }
}

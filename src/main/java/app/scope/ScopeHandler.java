/*
 * Handler contract that takes a CallbackAdapter, with the shared AppScope instance exposed as a
 * constant.
 */
package app.scope;

import app.backnav.CallbackAdapter;

public interface ScopeHandler {
    public static final AppScope appScope = AppScope.instance;

    void dispatch(CallbackAdapter callbackAdapter);
}

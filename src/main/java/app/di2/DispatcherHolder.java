/*
 * Builds one static Dispatcher at class load, handing it SdkDiProvider's shared ServiceLocator
 * factory.
 */
package app.di2;

import app.dispatch.Dispatcher;

public abstract class DispatcherHolder {
    public static final Dispatcher DISPATCHER;

    static {
        SdkDiProvider provider = SdkDiProvider.INSTANCE;
        DISPATCHER = new Dispatcher(provider);
    }
}

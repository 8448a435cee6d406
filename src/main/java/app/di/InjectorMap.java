package app.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Injects an instance through the injector factory bound to its class (or class name); hands on to
 * dagger-android's DispatchingAndroidInjector.
 */
public final class InjectorMap implements AndroidInjector {
    private final DispatchingAndroidInjector<Object> dispatcher;

    public InjectorMap(Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> factoriesByClass,
            Map<String, Provider<dagger.android.AndroidInjector.Factory<?>>> factoriesByClassName) {
        this.dispatcher = DispatchingAndroidInjector_Factory.newInstance(factoriesByClass, factoriesByClassName);
    }

    /** Injects the instance if a factory is bound to its class; returns whether it did. */
    public boolean maybeInject(Object instance) {
        return dispatcher.maybeInject(instance);
    }

    /** Injects the instance; throws IllegalArgumentException if no factory is bound to its class. */
    @Override
    public void inject(Object instance) {
        dispatcher.inject(instance);
    }
}

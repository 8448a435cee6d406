package kl;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

/**
 * Dagger's DispatchingAndroidInjector, under the name the code calls, built from the injector
 * factories keyed by class and by class name.
 */
public final class c_2<T> implements b_2<T> {
    public final DispatchingAndroidInjector<T> injector;

    @SuppressWarnings("unchecked")
    public c_2(Map injectorFactoriesWithClassKeys, Map injectorFactoriesWithStringKeys) {
        this.injector = DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys,
                injectorFactoriesWithStringKeys);
    }

    @Override
    public final void inject(T instance) {
        injector.inject(instance);
    }
}

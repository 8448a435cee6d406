package app.injector;

import dagger.android.AndroidInjector;

/** Builds the injector for one object (dagger-android's AndroidInjector.Factory). */
public interface InjectorFactory extends AndroidInjector.Factory<Object> {
    @Override
    Injector create(Object instance);
}

package app.di;

import dagger.android.HasAndroidInjector;

/** A host whose injector serves the objects it creates (dagger-android's HasAndroidInjector). */
public interface InjectorProvider extends HasAndroidInjector {
    @Override
    AndroidInjector androidInjector();
}

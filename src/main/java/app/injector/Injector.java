package app.injector;

import dagger.android.AndroidInjector;

/** Injects the members of one kind of object (dagger-android's AndroidInjector). */
public interface Injector extends AndroidInjector<Object> {
}

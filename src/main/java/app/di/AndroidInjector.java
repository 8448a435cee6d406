package app.di;

/** An injector that fills the members of the instance it is given (dagger-android's AndroidInjector). */
public interface AndroidInjector extends dagger.android.AndroidInjector<Object> {
}

package kl;

import dagger.android.AndroidInjector;

/** Dagger's AndroidInjector, under the name the code calls. */
public interface b_2<T> extends AndroidInjector<T> {
}

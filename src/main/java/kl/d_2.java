package kl;

import dagger.android.HasAndroidInjector;

/** Dagger's HasAndroidInjector, under the name the code calls. */
public interface d_2 extends HasAndroidInjector {
    @Override
    b_2<Object> androidInjector();
}

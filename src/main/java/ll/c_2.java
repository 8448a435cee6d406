package ll;

import dagger.internal.Factory;

/** Dagger's Factory, under the name the code calls. */
public interface c_2<T> extends Factory<T>, e_2<T> {
}

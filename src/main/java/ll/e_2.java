package ll;

import javax.inject.Provider;

/** javax.inject's Provider as Dagger hands it out, under the name the code calls. */
public interface e_2<T> extends Provider<T>, ml.a_2<T> {
}

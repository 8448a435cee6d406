package ml;

/** javax.inject's Provider (as Dagger uses it), under the name the code calls. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
